/*
 * Holds the observable fields and commands that a billing screen binds to. Title, electric flag
 * and the refund and transfer permissions are read from AppSession when the object is built, and
 * the two permissions also pick one of four hint strings at that moment. refreshRefundState later
 * re-reads only the permissions, not the hint. refreshCommand reloads billing through the view
 * model and then takes one of two refresh paths, while showRequestOptions builds a picker from
 * whichever requests are currently permitted and routes the chosen one.
 */
package app.billing

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.client.de.activity.billing.MainBillingViewModel
import com.client.de.model.LayoutInvoiceModel
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.lq.data.model.BillingModel

import com.client.de.R
import app.session.AppSession
import app.route.RouteNavigator

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus

class BillingUiState(viewModel: MainBillingViewModel) {
    val title = ObservableField<String>(AppSession.instance.fullAddress)
    val enabled = ObservableField<Boolean>(AppSession.instance.isElectricAddress)
    val invoice = ObservableField<LayoutInvoiceModel>()
    val billingModelField = ObservableField<BillingModel>()
    // billing mode (closed site): the page label shows; set by the fragment
    val billingStateField = ObservableField<Boolean>(false)
    val commonVisibleField = ObservableField<Boolean>(false)
    val refreshing = ObservableField<Boolean>(false)
    var submitting = ObservableField<Boolean>(false)
    /**
     * A missing device or site yields false here and for canTransfer.
     */
    var canRefund = ObservableField<Boolean>(AppSession.instance.getDevice()?.site?.can_refund ?: false)
    var canTransfer = ObservableField<Boolean>(AppSession.instance.getDevice()?.site?.can_transfer ?: false)
    /**
     * Computed once from the initial permissions; for example refund true and transfer false
     * selects the refunds hint, and later permission changes leave it as is.
     */
    val hint = ObservableField<String>(
        viewModel.getContext().getString(
            when {
                canRefund.get() == true && canTransfer.get() == true -> R.string.layout_invoice_refund_transfers_hint
                canRefund.get() == true -> R.string.layout_invoice_refunds_hint
                canTransfer.get() == true -> R.string.layout_invoice_transfers_hint
                else -> R.string.layout_invoice_default_hint
            }
        )
    )

    /**
     * Billing is always reloaded first; the refreshing flag then decides between asking the view
     * model for device info, tagged with this class name, or posting a base-info refresh event on
     * RxBus.
     */
    val refreshCommand = BindingCommand<Any?>(BindingAction {
        viewModel.loadBilling(false)
        if (refreshing.get() == true) {
            viewModel.refreshDeviceInfo(BillingUiState::class.java.simpleName + "-setOnRefreshListener")
        } else {
            RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
        }
    })

    val navigateCommand = BindingCommand<Any?>(BindingAction {
        RouteNavigator.openBillDetail(viewModel.siteId)
    })

    /**
     * Bindings watching canRefund and canTransfer see the new values, but hint keeps its
     * construction-time text.
     */
    fun refreshRefundState() {
        canRefund.set(AppSession.instance.getDevice()?.site?.can_refund ?: false)
        canTransfer.set(AppSession.instance.getDevice()?.site?.can_transfer ?: false)
    }

    fun showRequestOptions(view: View) {
        // options and actions are filled in the same order, so a picker index maps to its action;
        // with only transfer allowed, index 0 is "transfer".
        val options = mutableListOf<String>()
        val actions = mutableListOf<String>()

        if (canRefund.get() == true) {
            options.add(view.resources.getString(R.string.new_request_balance_refund))
            actions.add("refund")
        }

        if (canTransfer.get() == true) {
            options.add(view.resources.getString(R.string.new_request_balance_transfer))
            actions.add("transfer")
        }

        val pickerView = OptionsPickerBuilder(view.context) { option1: Int, _: Int, _: Int, _ ->
            if (actions[option1] == "refund") {
                RouteNavigator.openRefundRequest()
            } else {
                RouteNavigator.openRefundTransfer()
            }
        }
            .setDecorView((view.context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // With neither permission both lists are empty and the picker offers nothing to choose.
        pickerView.setPicker(options)
        pickerView.show()
    }
}
