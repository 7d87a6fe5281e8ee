package viewmodel

import androidx.databinding.ObservableField
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.R
import com.client.de.activity.overview.MainOverviewViewModel
import com.client.de.model.LayoutInvoiceModel
import com.lq.data.model.OverviewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * The overview's observables: the site header (address, folded open by the icon), the balance
 * hint, the site switch and the invoice handed to the included invoice layout.
 */
class LayoutInvoiceViewModel(viewModel: MainOverviewViewModel) {
    val invoiceField = ObservableField<LayoutInvoiceModel>()
    val overviewField = ObservableField<OverviewModel>()
    /**
     * Read once when built. A later change of the session's address does not update the title.
     */
    val titleText = ObservableField<String>(AppSession.instance.fullAddress)
    val indicatorActive = ObservableField<Boolean>(false)
    /**
     * No device or no site means no refund. The same holds for transfers below.
     */
    private val canRefund = AppSession.instance.getDevice()?.site?.can_refund == true
    private val canTransfer = AppSession.instance.getDevice()?.site?.can_transfer == true
    val statusText = ObservableField<String>(
        viewModel.getStringById(
            when {
                // The combined case is checked first, so a site with both flags never gets a
                // single hint.
                canRefund && canTransfer -> R.string.layout_invoice_refund_transfers_hint
                canRefund -> R.string.layout_invoice_refunds_hint
                canTransfer -> R.string.layout_invoice_transfers_hint
                else -> R.string.layout_invoice_default_hint
            }
        )
    )
    // Switching sites is offered only with two or more sites, as the title bar's right button.
    val actionVisible = ObservableField<Boolean>((AppSession.instance.getDevice()?.sites?.size ?: 0) > 1)

    /**
     * Toggles the header, with a null value counting as folded.
     */
    val iconClickCommand = BindingCommand<Any>(BindingAction { indicatorActive.set(indicatorActive.get() != true) })
    /**
     * siteId is read at tap time, so it follows a site switch.
     */
    val amountClickCommand = BindingCommand<Any>(BindingAction { RouteNavigator.openBillDetail(AppSession.instance.siteId) })
    val actionClickCommand = BindingCommand<Any>(BindingAction { RouteNavigator.openSummary(true) })
    val refreshCommand = BindingCommand<Any>(BindingAction {
        // The overview reload is asked for before the refresh events are posted.
        viewModel.loadOverview(false)
        viewModel.postRefreshEvents()
    })
}
