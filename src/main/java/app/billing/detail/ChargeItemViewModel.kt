/*
 * Row model for one transaction in the charge items list, owned by a
 * BillDetailChargeItemsViewModel. Four balloon click commands each forward the clicked View to a
 * matching event on that parent view model. They go through static companion helpers, so binding
 * expressions can post the same events directly.
 */
package app.billing.detail

import android.view.View
import androidx.databinding.ObservableField
import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsViewModel
import com.lq.data.model.BillingDetailTradingSummaryModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * firstItem is a read-only flag set by whoever builds the row, and nothing in this class changes
 * it.
 */
class ChargeItemViewModel (viewModel: BillDetailChargeItemsViewModel, val firstItem:Boolean) : MultiItemViewModel<BillDetailChargeItemsViewModel>(viewModel){
    val transaction = ObservableField<BillingDetailTradingSummaryModel.VppTransaction>()
    override fun getItemType(): Any {
        // This must differ from the header's "header" key so the two row kinds can be told apart.
        return "item"
    }
    companion object{
        @JvmStatic
        fun sendFirstBalloonEvent(viewModel: BillDetailChargeItemsViewModel, view: View){
            // Each helper only posts the view. What happens next is up to whoever observes that
            // event.
            viewModel.firstBalloonEvent.postValue(view)
        }
        @JvmStatic
        fun sendSecondBalloonEvent(viewModel: BillDetailChargeItemsViewModel, view: View){
            viewModel.secondBalloonEvent.postValue(view)
        }
        @JvmStatic
        fun sendThirdBalloonEvent(viewModel: BillDetailChargeItemsViewModel, view: View){
            viewModel.thirdBalloonEvent.postValue(view)
        }
        @JvmStatic
        fun sendFourthBalloonEvent(viewModel: BillDetailChargeItemsViewModel, view: View){
            viewModel.fourthBalloonEvent.postValue(view)
        }
    }
    /**
     * Each command passes the parent view model and the clicked view to its matching static
     * helper, so a click and a direct static call have the same effect.
     */
    val onFirstBalloonClick: BindingCommand<View> = BindingCommand { view: View ->
        sendFirstBalloonEvent(viewModel, view)
    }
    val onSecondBalloonClick: BindingCommand<View> = BindingCommand { view: View ->
        sendSecondBalloonEvent(viewModel, view)
    }
    val onThirdBalloonClick: BindingCommand<View> = BindingCommand { view: View ->
        sendThirdBalloonEvent(viewModel, view)
    }
    val onFourthBalloonClick: BindingCommand<View> = BindingCommand { view: View ->
        sendFourthBalloonEvent(viewModel, view)
    }
}
