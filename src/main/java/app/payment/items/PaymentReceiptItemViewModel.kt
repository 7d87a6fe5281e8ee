/*
 * Wraps one payment receipt for a list row, computing its display values once at construction:
 * date text, unsigned amount and a success flag. Tapping the error area posts the failure
 * description and the tapped view to the parent's tip event.
 */
package app.payment.items

import android.text.TextUtils
import android.view.View
import app.dialog.DateTextUtils
import com.client.de.activity.billing.detail.payment.PaymentViewModel
import com.client.de.model.ListItemProp
import com.lq.data.model.Receipt
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

class PaymentReceiptItemViewModel(viewModel: PaymentViewModel, data: Receipt) : ItemViewModel<PaymentViewModel>(viewModel) {

    /** 票据本体
     */
    val receipt: Receipt = data

    /** 由rcpt_date转换得到的日期文本
     */
    val date: String = DateTextUtils.timeOrEmpty(data.rcpt_date)

    /** 金额，去除原string的负号
     */
    val amount: String? = data.rcpt_amount?.replace("-", "")

    /** 是否没有支付失败标志
     */
    val succeeded: Boolean = data.pay_error != true

    /** 支付失败信息点击，显示tip
     */
    val errorCommand = BindingCommand<View>({ view ->
        if (!TextUtils.isEmpty(receipt.pay_error_desc))
            // postValue can be called from any thread. No tip is posted when the description is
            // null or empty.
            viewModel.tipEvent.postValue(ListItemProp(receipt.pay_error_desc!!, view))
    })

}
