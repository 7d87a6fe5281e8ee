/*
 * Item view model for one refund or transfer history row. bind copies a RefundTransferHistoryModel
 * into observable fields for the layout, and the command opens that model's detail screen through
 * RouteNavigator.
 */
package billing.refund

import androidx.databinding.ObservableField
import app.dialog.MoneyFormat
import app.route.RouteNavigator
import com.client.de.R
import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryViewModel
import com.lq.data.model.RefundTransferHistoryModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class RefundTransferItemViewModel(viewModel: RefundTransferHistoryViewModel) : ItemViewModel<RefundTransferHistoryViewModel>(viewModel) {

    /**
     * Set by bind. The command does nothing until a non-null model has been bound.
     */
    private var model: RefundTransferHistoryModel? = null
    val amount = ObservableField("$0.00")

    /**
     * 标题
     */
    val title = ObservableField("")

    /**
     * 时间
     */
    val createdAt = ObservableField("2016-09-05 15:00:00")

    /**
     * 状态
     */
    val status = ObservableField(0)
    val command: BindingCommand<Any> = BindingCommand(BindingAction { openRefundDetail(this@RefundTransferItemViewModel) })

    private fun openRefundDetail(item: RefundTransferItemViewModel?) {
        item?.let {
            model?.let { it1 -> RouteNavigator.instance.openRefundHistoryDetail(it1) }
        }
    }

    fun bind(model: RefundTransferHistoryModel?) {
        this.model = model
        // Refund requests get a fixed title. Any other type is titled transfer in or transfer out
        // by transfer_in, then " - " and the account text. A null model yields the transfer-out
        // title with nothing after the dash.
        title.set(if (model?.request_type == "refund") viewModel!!.getContext().getString(R.string.refund_refund_request) else {
            (if (model?.transfer_in == true) viewModel!!.getContext().getString(R.string.refund_transfer_in) else viewModel!!.getContext().getString(R.string.refund_transfer_out)) + " - " + (model?.showAccountStr() ?: "")
        })
        createdAt.set(model?.created_at)
        // Maps status text to 1 for processed, 2 for failed and 3 for rejected. Pending, unknown
        // or null status gives 0.
        status.set(when (model?.status) {
            "processed" -> 1
            "failed" -> 2
            "rejected" -> 3
            "pending" -> 0
            else -> 0
        })
        // Always prefixes a dollar sign to the formatted amount.
        amount.set("$" + MoneyFormat.formatMoneyText(model?.amount))
    }
}
