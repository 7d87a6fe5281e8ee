/*
 * Tab fragment that shows a billing overview in one of two modes, chosen by the
 * "param_billing_state" argument. initParam reads the arguments, and initViews copies the mode and
 * site id into the view model, registers for EventBus and wires the buttons. onResume starts a
 * billing load. The view model posts the result to billingLiveData, and the observer set up in
 * initViewObservable passes it to onBillingDataLoaded. In billing mode that method only dismisses
 * loading. Otherwise it finishes the pull-to-refresh and shows a smart or common usage child
 * fragment for the newest invoice. The EventBus registration made in initViews is undone in
 * onDestroy.
 */
package com.client.de.activity.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.activity.billing.usage.common.BillUsageCommonFragment
import com.client.de.activity.billing.usage.smart.BillUsageSmartFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentMainBillingBinding
import com.client.de.model.event.MessageEvent
import com.client.de.widgets.AppButton
import com.lq.data.model.BillingModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import app.session.AppSession
import app.session.FeatureFlags
import unnamed.ViewClickUtils
import com.client.de.BR

class MainBillingFragment : MainBaseTabFragment<FragmentMainBillingBinding, MainBillingViewModel>(), View.OnClickListener {
    // public, for the click listeners of this package
    val viewModel get() = super.viewModel

    @JvmField
    var smartFragment: BillUsageSmartFragment? = null

    @JvmField
    var commonFragment: BillUsageCommonFragment? = null
    /**
     * True only when the fragment was built by newInstanceForBilling. In that mode no usage child
     * fragment is shown and the close button is visible.
     */
    private var billingState = false
    /**
     * Starts as the session's site id and is replaced in initParam by the "param_site_id" argument
     * when one is present.
     */
    private var siteId: String = AppSession.Companion.getInstance().getSiteId()
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_billing
    }

    /**
     * 当viewModel初始化后，可以订阅需要有关的liveData数据，在此处进行操作
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // SingleLiveEvent delivers each posted billing result once to this observer, which is
        // bound to this fragment's lifecycle.
        viewModel.billingLiveData.observe(this, Observer { billingModel ->
            onBillingModelChanged(billingModel)
        })
    }

    private fun onBillingModelChanged(billingModel: BillingModel?) {
        onBillingDataLoaded(billingModel)
    }

    /**
     * Creates and adds the smart or common usage fragment on the first call, or when
     * FeatureFlags.isEnabled forces a rebuild. The flag is cleared first, so later calls only
     * refresh the existing child.
     */
    fun showBillUsageFragment(invoice_id: Int) {
        if (isSmartBillingEnabled) {
            // Example: on the first load smartFragment is null, so it is added with the tag
            // "smartFragment". On the next load, with the flag off, only refreshCurrent runs.
            if (smartFragment == null || FeatureFlags.isEnabled) {
                FeatureFlags.setEnabled(false)
                smartFragment = BillUsageSmartFragment.newInstance(invoice_id, billingState, siteId)
                childFragmentManager.beginTransaction().add(
                    R.id.fl_billing_container,
                    smartFragment!!,
                    "smartFragment"
                ).commit()
            } else {
                smartFragment?.refreshCurrent()
            }
        } else {
            if (commonFragment == null || FeatureFlags.isEnabled) {
                FeatureFlags.setEnabled(false)
                commonFragment = BillUsageCommonFragment.newInstance(siteId)
                childFragmentManager.beginTransaction().add(
                    R.id.fl_billing_container,
                    commonFragment!!,
                    "commonFragment"
                ).commit()
            } else {
                commonFragment?.reloadUsages()
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // A missing argument or missing bundle leaves normal mode (false).
        billingState = arguments?.getBoolean("param_billing_state") ?: false
        siteId =
            arguments?.getString("param_site_id") ?: AppSession.Companion.getInstance()
                .getSiteId()
    }

    override fun initViewModel(): MainBillingViewModel {
        val factory =
            AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(
            MainBillingViewModel::class.java
        )
    }


    /**
     * The smart usage view needs both conditions: an electric address and a smart meter. In every
     * other case the common view is used.
     */
    val isSmartBillingEnabled: Boolean
        get() {
            val ds = AppSession.Companion.getInstance()
            return ds.isElectricAddress() && ds.isSmartMeter()
        }

    fun requestBillingData() {
        viewModel?.loadBilling(true)
    }

    fun onBillingDataLoaded(billingData: BillingModel?) {
        // In billing mode the child usage fragments are never created, so a loaded result only
        // clears the loading indicators.
        if (billingState) {
            dismissLoading()
            viewModel?.showLoadSuccess()
        } else {
            val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            refreshLayout?.finishRefresh()
            // The invoice id is read from the uiState field, not from billingData, and stays -1
            // when there is no history. Example: for a history with ids [42, 17], 42 is passed on.
            var invoiceId = -1
            if (viewModel?.uiState?.billingModelField?.get()?.invoices_history
                    ?.isNotEmpty() == true
            ) {
                val entity =
                    viewModel?.uiState?.billingModelField?.get()?.invoices_history?.get(0)
                invoiceId = entity?.id ?: -1
            }
            showBillUsageFragment(invoiceId)
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Also stops the pull-to-refresh spinner, so any call that ends the loading also ends a
        // refresh gesture.
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout?.finishRefresh()
    }

    override fun getContentRootView(): View {
        return binding.refreshLayout
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_makePaymentElectricity_overview) {
            val billingModel = viewModel?.uiState?.billingModelField?.get()
            // With an invoice, its id and amount are passed and a null field becomes "". Without
            // one, empty strings and false are passed, with the same site id in both cases.
            if (billingModel?.has_invoice == true) {
                val invoiceId = billingModel.invoice_id ?: ""
                val amount = billingModel.amount ?: ""
                RouteNavigator.openPayment(
                    invoiceId, amount,
                    true, siteId
                )
            } else {
                RouteNavigator.openPayment(
                    "",
                    "",
                    false,
                    siteId
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initViews. Clearing the child references makes
        // showBillUsageFragment create new children the next time.
        EventBus.getDefault().unregister(this)
        smartFragment = null
        commonFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadRetryGloading() {
        // A retry reloads billing with the loading mask and also refreshes the device info,
        // tagging the call chain "MainBillingFragment-onLoadRetryGloading".
        viewModel?.loadBilling(true)
        viewModel?.refreshDeviceInfo(
            MainBillingFragment::class.java.simpleName + "-onLoadRetryGloading"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Only flag 1 triggers a silent reload, without the mask. The MessageEvent(0) that the
        // view model posts on a device change does not match, so it is ignored here.
        if (event?.flag == 1) {
            viewModel?.loadBilling(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the request while a load is already running. A null loading value counts as not
        // loading, so the data is requested again on every resume otherwise.
        if (viewModel.getLoading().get() != true) {
            requestBillingData()
        }
    }

    override fun initViews() {
        super.initViews()
        // EventBus throws if a subscriber registers twice, so the check allows initViews to run
        // more than once before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The view model's siteId and billing state must be set here, before any load, because
        // loadBilling and isZeroAmountBill read them.
        viewModel?.siteId = siteId
        viewModel?.uiState?.billingStateField?.set(billingState)
        // The common section is shown only in normal mode and when the smart usage view does not
        // apply.
        viewModel?.uiState?.commonVisibleField?.set(!billingState && !isSmartBillingEnabled)
        //makePaymentElectricity_overview
        val button =
            view?.findViewById<AppButton>(R.id.btn_makePaymentElectricity_overview)
        button?.apply {
            ViewClickUtils.setOnSingleClickListener(this, this@MainBillingFragment)
        }

        val historyUsage = binding.root.findViewById<View>(R.id.llHistoryUsage)
        // Clicks on the history-usage view run the navigate command, with clicks under 800 ms
        // apart ignored.
        historyUsage?.setOnClickListener(DebouncedBackClick(historyUsage, 800, this));

        // The close button exists in the layout in both modes but is shown and wired only in
        // billing mode. It finishes the host activity, with the same 800 ms debounce.
        if (billingState) {
            binding?.root?.findViewById<View>(R.id.iv_closePage)?.visibility = View.VISIBLE;
            val closePageButton = binding?.root?.findViewById<View>(R.id.iv_closePage)
            closePageButton?.setOnClickListener(FinishActivityClick(closePageButton, 800, this));
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainBillingFragment {
            return MainBillingFragment()
        }

        @JvmStatic
        fun newInstanceForBilling(siteId: String): MainBillingFragment {
            // Builds the fragment in billing mode for the given site id. newInstance leaves the
            // arguments empty, which gives normal mode with the session's site id.
            val fragment = MainBillingFragment()
            val bundle = Bundle()
            bundle.putBoolean("param_billing_state", true)
            bundle.putString("param_site_id", siteId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
