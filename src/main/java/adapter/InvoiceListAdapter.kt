package adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.format.AmountFormatter
import app.route.RouteNavigator
import com.lq.data.model.BillHistoryBillingModel

object InvoiceListAdapter {

    /** One row per trading of the invoice: its title and profit; null leaves the list empty. */
    @JvmStatic
    @BindingAdapter("tradings")
    fun setTradings(container: LinearLayout, tradings: List<BillHistoryBillingModel.Invoice.Trading>?) {
        // Cleared first because a rebinding reuses the same container; without it the rows of the
        // earlier list would stay above the new ones.
        container.removeAllViews()
        tradings?.forEach { trading ->
            container.addView(TextView(container.context).apply {
                // A null title gives an empty label, so the row still shows the profit.
                text = "${trading.title ?: ""}  $${AmountFormatter.formatAmount(trading.total_profit)}"
                // a bill's trading row opens its trading summary
                setOnClickListener { RouteNavigator.openTradingSummary(trading) }
            })
        }
    }
}
