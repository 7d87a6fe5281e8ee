/*
 * Drives the account overview tab: it inflates fragment_main_overview, binds
 * MainOverviewViewModel, and turns its load and refresh events into loading screens and button
 * updates. initView colours the title bar, registers the fragment on EventBus, binds click
 * listeners and builds the refund/transfer button from the session's current device and site
 * flags. The three nested click listeners share one throttle: a click counts only if more than the
 * interval has passed since the time ViewClickUtils last stored for that view, or if the view is
 * Checkable. Reloads happen on resume until a load has succeeded, on retry, and on an EventBus
 * message with flag 1.
 */
package com.client.de.activity.overview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentMainOverviewBinding
import com.client.de.model.event.MessageEvent
import com.client.de.widgets.AppButton
import com.client.de.widgets.AppTitleBar
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.session.AppSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.route.RouteNavigator
import unnamed.ViewClickUtils
import kotlin.math.abs
import com.client.de.BR

/**
 * 账单界面
 */
class MainOverviewFragment : MainBaseTabFragment<FragmentMainOverviewBinding, MainOverviewViewModel>() {

    /**
     * Gets the view model through AppViewModelFactory built from the application, with this
     * fragment as the owner.
     */
    override fun initViewModel(): MainOverviewViewModel {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(requireActivity().application)
        ).get(
            MainOverviewViewModel::class.java
        )
    }

    /**
     * Set from the binding in initView; bindClickListeners and updateActionButton read it, so both
     * must run after initView.
     */
    lateinit var titleBar: AppTitleBar

    override fun initVariableId(): Int {
        // Data-binding variable id under which the view model is set in the layout.
        return BR.viewModel
    }

    override fun getContentRootView(): View {
        // The !! throws if the fragment has no view yet or the view lacks content_container.
        return view?.findViewById<LinearLayout>(R.id.content_container)!!
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_overview
    }

    override fun initView() {
        super.initView()
        titleBar = binding.titleBar
        // Title and right title text are forced to one fixed colour, matching the light status bar
        // font chosen in applyStatusBarMode.
        titleBar.tv_title_title.setTextColor(Color.parseColor("#FFFFFF"))
        titleBar.tv_right_title.setTextColor(Color.parseColor("#FFFFFF"))
        // EventBus throws when the same subscriber registers twice, so a repeated initView on this
        // instance must not register again.
        if (!EventBus.getDefault().isRegistered(this@MainOverviewFragment)) {
            EventBus.getDefault().register(this@MainOverviewFragment)
        }
        bindClickListeners()
        // Runs again whenever refreshEvent delivers true, so the button keeps following the
        // session's site flags.
        updateActionButton()
    }

    override fun applyStatusBarMode() {
        ImmersionBar.with(this@MainOverviewFragment)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.successEvent.observe(this) { }
        // true shows the loaded content; false shows the failure state, whose retry leads to
        // onLoadRetryGloading.
        viewModel.loadStateEvent.observe(this) { state ->
            if (state) {
                showLoadSuccessGloading()
            } else {
                showLoadFailedGloading()
            }
        }

        // refreshEvent comes from OnRefreshBaseInfoSuccessEvent on RxBus. Only true rebuilds the
        // title bar's right area and the action button.
        viewModel.refreshEvent.observe(this) { state ->
            if (state) {
                updateActionButton()
            }
        }
    }

    override fun onLoadRetryGloading() {
        // A retry reloads with the spinner and also posts the two RxBus refresh events, so their
        // listeners reload as well.
        viewModel.loadOverview(true)
        viewModel.postRefreshEvents()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Ends any pull-to-refresh animation along with the loading dialog; does nothing if the
        // view or layout is absent.
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout?.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, but done in onDestroy, so events can still
        // arrive while the view is torn down.
        EventBus.getDefault().unregister(this@MainOverviewFragment)
    }

    private fun bindClickListeners() {
        // If the view or the pay button is missing, no listener is attached.
        view?.findViewById<AppButton>(R.id.btn_makePaymentElectricity_overview)?.also {v->
            v.setOnClickListener(InvoiceClickListener(v, 800L, this@MainOverviewFragment))
        }
        titleBar.layout_container_title_right.also { l->
            l.setOnClickListener(TitleRightClickListener(l, 800L))
        }
    }

    override fun onResume() {
        super.onResume()
        // The != true test treats both false and null as not loaded. The fragment keeps reloading
        // with a spinner on every resume until a load succeeds.
        if (viewModel.loadSuccessState().get() != true) {
            viewModel.loadOverview(true)
        }
    }

    fun updateActionButton() {
        val appSession: AppSession = AppSession.getInstance()
        val deviceModel = appSession.getDevice()
        // A null device or site list counts as zero sites.
        val siteCount = deviceModel?.sites?.size ?: 0
        // The right title area, which opens the summary, is offered only with two or more sites;
        // INVISIBLE keeps its space in the bar.
        if (siteCount > 1) {
            titleBar.layout_container_title_right.visibility = View.VISIBLE
        } else {
            titleBar.layout_container_title_right.visibility = View.INVISIBLE
        }
        // Example: can_refund true and can_transfer false gives type 2, which sets label
        // overview_action_2, and a click opens the refund request directly.
        val type = if (deviceModel?.site?.can_refund == true && deviceModel?.site?.can_transfer == true) { //可以退款 可以转移
            1
        } else if (deviceModel?.site?.can_refund == true) {
            2
        } else if (deviceModel?.site?.can_transfer == true) {
            3
        } else {
            0
        }
        val button = binding.invoiceLayout.root.findViewById<AppButton>(R.id.btnRefundTransfer)
        // Reset to visible on every call so a button hidden earlier (type 0) can reappear.
        button.visibility = View.VISIBLE
        button.setText(when (type) {
            1 -> {
                getString(R.string.overview_action_1)
            }
            2 -> {
                getString(R.string.overview_action_2)
            }
            3 -> {
                getString(R.string.overview_action_3)
            }
            else -> {
                // Type 0 hides the button and gives it empty text.
                button.visibility = View.GONE
                ""
            }
        })
        // A new listener is set on each call so the mode it holds always matches the type just
        // computed.
        button.setOnClickListener(ActionButtonClickListener(button, 800L, type, this@MainOverviewFragment))
    }

    /**
     * Used for type 1. items and tags grow in step, so a picker position indexes the same entry in
     * both.
     */
    fun showActionMenu() {
        val items: MutableList<String> = ArrayList()
        val tags: MutableList<String> = ArrayList()
        val appSession: AppSession = AppSession.getInstance()
        if (appSession.getDevice()?.site?.can_refund == true) { //显示退钱按钮
            items.add(getString(R.string.menu_request_refund))
            tags.add("refund")
        }
        if (AppSession.getInstance().getDevice()?.site?.can_transfer == true) { //可以转移
            items.add(getString(R.string.menu_request_transfer))
            tags.add("transfer")
        }
        // Any tag other than "refund" opens the transfer screen.
        val builder = OptionsPickerBuilder(requireContext()) { position, _, _, _ ->
            if (tags[position] == "refund") {
                RouteNavigator.openRefundRequest()
            } else {
                RouteNavigator.openRefundTransfer()
            }
        }
        // The picker is attached to the activity's content view, not the fragment's view.
        val menu = builder.setDecorView(requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).build()
        menu.setPicker(items)
        menu.show()
    }

    class InvoiceClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: MainOverviewFragment,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val curr: Long = System.currentTimeMillis()
            // Example with interval 800: a click at 1000 after one at 1000−500 has a difference of
            // 500, which is not above 800, so it is ignored; at 1900 the difference is 900, so it
            // is handled.
            if (abs(
                    curr - ViewClickUtils.getLastClickTime(target)
                ) > interval || target is Checkable
            ) {
                // Stamped before navigating so that a quick second tap falls inside the interval.
                ViewClickUtils.setLastClickTime(target, curr)
                val viewBtn = target as AppButton
                // Reads the last overview stored by a successful load; before any success it is
                // null, so hasInvoice is false.
                val overview = fragment.viewModel?.observables?.overviewField?.get()
                val hasInvoice = overview?.has_invoice ?: false
                // With an invoice, payment opens prefilled with the invoice id and amount and the
                // flag set to true; otherwise it opens with empty strings and false.
                if (hasInvoice) run {
                    val invoiceId: String = overview?.invoice_id ?: ""
                    val amount: String = overview?.amount ?: ""
                    RouteNavigator.openPayment(
                        invoiceId, amount, true, AppSession.getInstance().getSiteId()
                    )
                } else run {
                    RouteNavigator.openPayment(
                        "", "", false, AppSession.getInstance().getSiteId()
                    )
                }
            }
        }
    }

    /**
     * Opens the summary screen. The area is only visible when the device has more than one site.
     */
    class TitleRightClickListener(
        private val target: View,
        private val interval: Long,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val curr: Long = System.currentTimeMillis()
            if (abs(
                    curr - ViewClickUtils.getLastClickTime(target)
                ) > interval || target is Checkable
            ) {
                ViewClickUtils.setLastClickTime(target, curr)
                val viewMy = target as LinearLayout
                RouteNavigator.openSummary(true)
            }
        }
    }

    /**
     * mode is the type from updateActionButton. No branch handles 0, and that button is hidden
     * anyway.
     */
    class ActionButtonClickListener(
        private val target: View,
        private val interval: Long,
        private val mode: Int,
        private val fragment: MainOverviewFragment,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val curr: Long = System.currentTimeMillis()
            if (abs(
                    curr - ViewClickUtils.getLastClickTime(target)
                ) > interval || target is Checkable
            ) {
                ViewClickUtils.setLastClickTime(target, curr)
                val viewBtn = target as AppButton
                when (mode) {
                    1 -> { //可以退款 可以转移
                        fragment.showActionMenu()
                    }
                    2 -> { //只可以退款
                        RouteNavigator.openRefundRequest()
                    }
                    3 -> { //只可以转移
                        RouteNavigator.openRefundTransfer()
                    }
                }
            }
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread. Only flag 1 reloads, and without a spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event?.flag == 1) {
            viewModel?.loadOverview(false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainOverviewFragment {
            return MainOverviewFragment()
        }

    }
}
