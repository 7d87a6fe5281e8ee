/*
 * Backs one invoice row in the billing detail list, holding the invoice, a count, its tradings and
 * an expanded flag as observable fields for data binding. A tap toggles the expanded flag, and the
 * PDF command opens the invoice's PDF through the router, passing the parent view model's site id.
 */
package app.billing.items

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.billing.detail.billing.DetailBillingViewModel
import com.lq.data.model.BillHistoryBillingModel
import app.route.RouteNavigator
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class InvoiceItemViewModel(viewModel: DetailBillingViewModel, val limit: Int) : ItemViewModel<DetailBillingViewModel>(viewModel) {

    val invoice = ObservableField<BillHistoryBillingModel.Invoice>()
    val count = ObservableField<Int>()
    val expanded = ObservableField<Boolean>(false)

    val tradings = ObservableField<List<BillHistoryBillingModel.Invoice.Trading>>(ArrayList())


    /**
     * A null flag counts as false, so the first tap always sets it to true.
     */
    val expandCommand = BindingCommand<Any>({ expanded.set(!(expanded.get() ?: false)) })

    val openPdfCommand = BindingCommand<Any>({
        invoice.get()?.let {
            // If pdf_path is null or empty, the tap does nothing.
            if (!TextUtils.isEmpty(it.pdf_path)) {
                RouteNavigator.openPdf(it.pdf_path!!, JavaApplication.instance.getString(R.string.de_billing_detail_view_pdf), true, viewModel.siteId)
            }
        }
    })

}
