/*
 * Exposes session-backed fields and click commands to the site-closed layout, and refreshes them
 * from the remote repository. Initial values come from AppSession when the view model is
 * constructed. fetchDeviceInfo stores the fetched device in the session before reading any derived
 * values back. It then updates the fields, posts title visibility to the fragment, and sends a
 * step-change event on RxBus. The balance helpers read the current site from the session, so they
 * only reflect a fetch after setDeviceAndSiteId has run.
 */
package com.client.de.activity.container.close

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteStepChangeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.format.AmountFormatter
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession
import app.dialog.SpanHelper
import kotlin.math.abs

/**
 * Drives the site-closed container fragment.
 */
class SiteClosedFragmentViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * A single-delivery event the fragment observes to show or hide its title-right area.
     */
    val visibilityEvent = SingleLiveEvent<Boolean>()

    /**
     * These four fields snapshot the session at construction. Inside this class, only siteName and
     * enabledFlag are set again after a fetch.
     */
    val siteName = ObservableField(AppSession.instance.fullAddress)
    val enabledFlag = ObservableField(AppSession.instance.isElectricAddress)
    val secondaryText = ObservableField(AppSession.instance.closeTime)
    val visibleFlag = ObservableField(AppSession.instance.hasInvoice())


    // ── Outstanding Balance ───────────────────────────────────────
    val closedWithBalance = ObservableField(hasNonZeroClosedBalance())
    /**
     * Both balance fields are built during construction from the session's current site. They are
     * rebuilt after each successful fetch.
     */
    val balanceText = ObservableField(buildBalanceText())

    /**
     * Each command hands this instance to a companion function, which does the actual work.
     */
    val refreshCommand: BindingCommand<Any?> = BindingCommand(BindingAction { onRefresh(this) })
    val logoutCommand: BindingCommand<Any?> = BindingCommand(BindingAction { logout(this) })
    val openSiteCommand: BindingCommand<Any?> = BindingCommand(BindingAction { openSiteDetails() })
    val directDebitCommand: BindingCommand<Any?> = BindingCommand(BindingAction { onDirectDebitClick(this) })


    /** True when the device has more than one site, or its only site differs from the current one. */
    fun needsSiteSwitch(): Boolean {
        val device = AppSession.instance.device
        // Worked cases: two sites gives true; one site whose id equals the current site's id gives
        // false; a null device or no sites gives false.
        if ((device?.sites?.size ?: 0) > 1) return true
        if ((device?.sites?.size ?: 0) == 1 &&
            device?.sites?.get(0)?.id != device?.site?.id
        ) return true
        return false
    }

    /**
     * True when the current site is closed and has a non-zero balance.
     */
    fun hasNonZeroClosedBalance(): Boolean {
        val site = AppSession.instance.device?.site ?: return false
        if (!site.isSiteClose()) return false
        // A missing balance counts as zero, so a closed site with no balance value reports false.
        val balance = site.account_balance ?: 0.0
        return balance != 0.0
    }


    fun buildStepNineDescription(): SpannableString {
        val full = JavaApplication.instance.getString(R.string.site_closed_step9_desc)
        val link = JavaApplication.instance.getString(R.string.site_closed_step9_link)
        // The link string must occur inside the full description. Otherwise indexOf returns -1 and
        // setSpan rejects the range.
        val start = full.indexOf(link)
        return SpannableString(full).apply {
            // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the linked range becomes part
            // of the link.
            setSpan(
                ClickableLinkSpan(),
                start,
                start + link.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    fun updateSessionState() {
        RouteNavigator.instance.openLogin(false)
    }


    // ── Balance helpers ───────────────────────────────────────────

    /**
     * Builds the balance summary with the amount marked by [SpanHelper.primaryColorSpan].
     * The amount is shown as a positive value, suffixed with " CR" when the balance is negative.
     */
    fun buildBalanceText(): SpannableString {
        val site    = AppSession.instance.device?.site
        // With no device or site, the balance is treated as 0.0.
        val balance = site?.account_balance ?: 0.0

        // Example: a balance of -12.5 becomes the formatted 12.5 followed by " CR". A balance of
        // 12.5 becomes the formatted 12.5 alone.
        val absAmount = if (balance.compareTo(0.0) < 0)
            "${AmountFormatter.format(abs(balance))} CR"
        else
            AmountFormatter.format(abs(balance))

        // Only a strictly positive balance uses the debit wording. Zero and negative balances use
        // the credit format.
        val rawFmt = if (balance.compareTo(0.0) > 0)
            BaseApplication.getInstance().getString(R.string.site_closed_balance_debit_fmt)
        else
            BaseApplication.getInstance().getString(R.string.site_closed_balance_credit_fmt)

        val fullStr = String.format(rawFmt, absAmount)
        // The formatted amount string is the part marked by the colour span inside the full
        // sentence.
        return SpanHelper.primaryColorSpan(fullStr, absAmount)
    }


    /**
     * callChain is passed through to the repository as a label for the request. The caller shows
     * loading beforehand, and both outcomes dismiss it.
     */
    fun fetchDeviceInfo(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.instance.userId,
                AppSession.instance.siteId
            )
                .subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onSuccess(result: ApiResult<DeviceAndBatteryModel>) {
                        dismissLoading()
                        if (result.isSuccess()) {
                            // Must run first, because every value set below is read back from
                            // AppSession.
                            AppSession.instance.setDeviceAndSiteId(result.data)
                            // postValue lets the fragment's observer receive the result on the
                            // main thread.
                            visibilityEvent.postValue(needsSiteSwitch())
                            siteName.set(AppSession.instance.fullAddress)
                            enabledFlag.set(AppSession.instance.isElectricAddress)
                            // A step-change event is broadcast whenever the session is not yet at
                            // its final step.
                            if (!AppSession.instance.isAtFinalStep()) RxBus.getDefault().post(
                                SiteStepChangeEvent()
                            )
                            // Refresh balance display
                            closedWithBalance.set(hasNonZeroClosedBalance())
                            balanceText.set(buildBalanceText())
                        } else {
                            // A response that is not successful shows the server message with code
                            // 401.
                            showTips(
                                TipsMessage(
                                    401,
                                    result.msg
                                )
                            )
                        }
                    }

                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        // A null exception shows no tip, though loading has already been
                        // dismissed.
                        e?.let {
                            showTips(
                                TipsMessage(
                                    401,
                                    it.displayMessage
                                )
                            )
                        }
                    }
                })
        )
    }

    companion object {
        /**
         * Clears the session and finishes every activity before opening the login screen.
         */
        fun logout(viewModel: SiteClosedFragmentViewModel) {
            AppSession.instance.logout()
            AppManager.getAppManager().finishAllActivity()
            viewModel.updateSessionState()
        }
        fun onDirectDebitClick(viewModel: SiteClosedFragmentViewModel) {
            val siteClose = AppSession.instance.meUrl?.direct_debit
            // Nothing opens when the session has no direct-debit URL, so the non-null assertion
            // below is only reached when the URL is non-empty.
            if (!TextUtils.isEmpty(siteClose)) {
                val tvTitle = JavaApplication.instance.getString(R.string.xml_me_direct_debit)
                viewModel.openWebPage(siteClose!!, tvTitle, true)
            }
        }
        fun onRefresh(viewModel: SiteClosedFragmentViewModel) {
            // The fixed string tags the request as coming from this view model's refresh command.
            viewModel.fetchDeviceInfo("SiteClosedFragmentViewModel-onRefreshCommand")
        }
        fun openSiteDetails() {
            RouteNavigator.instance.openCloseSite(AppSession.instance.siteId)
        }
    }
}
