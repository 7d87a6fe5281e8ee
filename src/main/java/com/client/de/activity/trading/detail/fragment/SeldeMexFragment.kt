/*
 * Shows one page of transaction records. Its arguments are written in newInstance, read in
 * initParam and passed to the view model in initData. The view model's events drive load-more, the
 * tip balloons and a cancel confirmation. The page loads each time it resumes, unless a load is
 * already running. It listens on EventBus from initData until onDestroy and reloads on certain
 * messages.
 */
package com.client.de.activity.trading.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSeldeMexBinding
import com.client.de.model.event.MessageEvent
import com.client.de.widgets.dialog.BalloonPop
import com.lq.data.model.Record
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.DialogHelper
import app.dialog.SpanHelper
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.route.RouteNavigator
import com.client.de.BR

class SeldeMexFragment: BaseMvvmFragment<FragmentSeldeMexBinding,
        SeldeMexListViewModel>() {

    /**
     * These fields are null until initParam fills them from the arguments.
     */
    var pageType: String? = null

    var snArray: Array<String?>? = null

    var filterType: String? = null

    var fromOld: Boolean? = null

    var chargeType: String? = null

    /**
     * Runs when the clickable span in the header text is tapped, passing the page type and serials
     * to the navigator.
     */
    private fun onExportClick(view: View) {
        RouteNavigator.openOldTransactions(pageType,snArray)
    }

    /**
     * Load-more is enabled only while the view model reports another page.
     */
    private fun onRefreshEnabledChanged(hasMore: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(hasMore)
    }

    private fun onTipOneClick(view: View) {
        BalloonPop(requireContext(), resources.getString(R.string.seldemex_tip_1)).showPopupWindow(view)
    }

    private fun onTipTwoClick(view: View) {
        BalloonPop(requireContext(), resources.getString(R.string.seldemex_tip_2)).showPopupWindow(view)
    }

    private fun onTipThreeClick(view: View) {
        BalloonPop(requireContext(), resources.getString(R.string.seldemex_tip_3)).showPopupWindow(view)
    }

    private fun onTipFourClick(view: View) {
        BalloonPop(requireContext(), resources.getString(R.string.seldemex_tip_4), true).showPopupWindow(view)
    }

    /**
     * The confirm dialog's callback goes on to confirmCancelRecord with the clicked view.
     */
    private fun onCancelRecordClick(record: Record?) {
        DialogHelper.showConfirmDialog(requireContext()) { view ->
        this@SeldeMexFragment.confirmCancelRecord(
            record,
            view
        ) }
    }

    private fun confirmCancelRecord(record: Record?, view: View?) {
        // The !! means a null record throws NullPointerException here.
        viewModel.changeChargeState(true, record!!.event_id)
    }

    override fun initViewModel(): SeldeMexListViewModel {
        // The provider is keyed on this fragment, so each of the activity's three pages gets its
        // own view model.
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory)[SeldeMexListViewModel::class.java]
    }

    companion object{

        @JvmStatic
        fun newInstance(pageType: String, sn: Array<String>,filterType: String,chargeType:String,isFromOld:Boolean):SeldeMexFragment{
            val fragment = SeldeMexFragment()
            val bundle = Bundle()
            bundle.putString("page_type",pageType)
            bundle.putStringArray("param_sns",sn)
            bundle.putString("param_filter_type",filterType)
            bundle.putBoolean("param_from",isFromOld)
            bundle.putString("param_charge_type",chargeType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Also ends the refresh layout's pull-to-refresh and load-more animations whenever loading is
     * hidden.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
    }

    override fun getContentRootView(): View? {
        return binding.layoutContainer
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_trading_history
    }

    override fun initParam() {
        super.initParam()
        arguments?.run {
            pageType = getString("page_type")
            snArray = getStringArray("param_sns")
            filterType = getString("param_filter_type")
            // A missing flag reads as false.
            fromOld = getBoolean("param_from",false)
            chargeType = getString("param_charge_type")
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each view-model event is observed with the fragment as owner and routed to one handler.
        viewModel.hasNextPageEvent.observe(this) {
            onRefreshEnabledChanged(it)
        }
        viewModel.filterClickEvent.observe(this) {
            this.onTipOneClick(it)
        }
        viewModel.sortClickEvent.observe(this) {
            this.onTipTwoClick(it)
        }
        viewModel.calendarClickEvent.observe(this) {
            this.onTipThreeClick(it)
        }
        viewModel.searchClickEvent.observe(this) {
            this.onTipFourClick(it)
        }
        viewModel.recordEvent.observe(this) {
            this.onCancelRecordClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initData. The isRegistered check there prevents
        // double registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadRetryGloading() {
        super.onLoadRetryGloading()

        viewModel.loadTransactions(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Only a message with flag 2 that arrives while a load is running triggers a reload. Flag
        // 2 with loading false is ignored.
        if (event?.flag == 2&&viewModel?.getLoading()?.get()==true){
            viewModel?.reload(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipping while a load runs stops a resume from starting a second request.
        if (viewModel.getLoading().get() != true) {
            viewModel.loadTransactions(true)
        }

    }

    fun updateFilter(transactionFilter: String, fromFilter: String) {
        // The view model receives fromFilter first, the reverse of this method's parameter order.
        viewModel?.searchTransactions(fromFilter,transactionFilter)
    }

    override fun initData() {
        super.initData()
        binding.setAdapter(BindingRecyclerViewAdapter())
        binding.setLayoutManager(LinearLayoutManager(requireContext()))
        // Null arguments are replaced by empty strings, an empty array and false.
        viewModel.setFilters(filterType?:""
            ,snArray?: emptyArray()
            ,pageType?:""
            ,chargeType?:"", fromOld?:false)
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // Pages created with fromOld true get no header link. The activity always passes false.
        if (fromOld==true) return
        // The header tips text gets a coloured clickable span that calls onExportClick.
        viewModel.titleText.set(SpanHelper.clickableColorSpan(getString(R.string.transaction_header_tips),
            getString(R.string.transaction_header_tips_color), Color.parseColor("#ff17b6be")) { view ->
            this.onExportClick(
                view
            ) })
    }


}
