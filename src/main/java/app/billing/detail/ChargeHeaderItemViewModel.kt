/*
 * Header row model for the charge items list. bindSummary picks either the discharge totals or the
 * charge totals of a trading summary, based on its sell flag. It then publishes the sell flag and
 * a one-line quantity-and-amount text through observable fields for data binding.
 */
package app.billing.detail

import androidx.databinding.ObservableField
import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.model.BillingDetailTradingSummaryModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import app.format.AmountFormatter

class ChargeHeaderItemViewModel(viewModel: BillDetailChargeItemsViewModel) : MultiItemViewModel<BillDetailChargeItemsViewModel>(viewModel){
    val trading = ObservableField<BillHistoryBillingModel.Invoice.Trading>()
    val label = ObservableField<String>()
    val summaryText = ObservableField<String>()
    val sell = ObservableField<Boolean?>(false)
    fun bindSummary(model: BillingDetailTradingSummaryModel?) {
        // This is null when the model is null. Any value other than true takes the charge branch,
        // so a null model yields a zero quantity and a zero amount.
        sell.set(model?.isSell)
        if(model?.isSell == true){
            val total = model?.total_discharge_amount ?: 0.0
            // Positive totals get a " CR" suffix, negative totals are shown as formatted, and zero
            // is formatted from 0.0. For example, 12.5 becomes AmountFormatter.format(12.5) + "
            // CR".
            val amount  = if(total == 0.0){
                AmountFormatter.format(0.0 )
            }else if(total < 0.0){
                AmountFormatter.format(total ).toString()
            }else{
                AmountFormatter.format(total ) + " CR"
            }
            // The text is the formatted quantity, then "kWh", a space and the amount.
            summaryText.set((model?.discharge_quan?:0.0).let { AmountFormatter.formatQuantity(it) } + "kWh $amount")
        }else{
            val total = model?.total_charge_amount?:0.0
            val amount  = if(total == 0.0){
                AmountFormatter.format(0.0 )
            }else if(total < 0.0){
                AmountFormatter.format(total)
            }else{
                AmountFormatter.format(total) + " CR"
            }
            summaryText.set((model?.charge_quan?:0.0).let {  AmountFormatter.formatQuantity(it) } + "kWh $amount")
        }

    }
    override fun getItemType(): Any {
        // This key tells the header apart from the rows, which return "item".
        return "header"
    }
}
