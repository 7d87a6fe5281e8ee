/*
 * Shows the paged charge items for one trading record passed in the launching intent, with the
 * data and paging held by BillDetailChargeItemsViewModel. The "data" extra supplies the header
 * fields and the id that the view model needs for its requests, and the first load runs only while
 * the item list is still empty. The activity observes view model events to switch load-more on or
 * off and to show tip balloons anchored at a given view. It also ends the refresh and load-more
 * animations whenever loading is dismissed.
 */
package com.client.de.activity.billing.tradingsummary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityBillDetailChargeItemsBinding
import com.client.de.widgets.dialog.BalloonPop
import com.lq.data.model.BillHistoryBillingModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

@Route(path = "/de/tradingSummary")
class BillDetailChargeItemsActivity : BaseMvvmActivity<ActivityBillDetailChargeItemsBinding, BillDetailChargeItemsViewModel>() {
    override fun initTitleBar() {
        super.initTitleBar()

        initExtras()
        setupViews()

        // The empty check skips a second first-page load when ViewModelProviders hands back a
        // retained view model that already holds items. Passing true shows the loading indicator.
        if (viewModel.observableItems.isEmpty()) {
            viewModel.loadTradingSummary(true)
        }
    }

    fun setupViews() {
        binding.setLayoutManager(LinearLayoutManager(this))
        binding.setAdapter(BindingRecyclerViewAdapter())

        // If the intent or its "data" extra is missing, setup stops here and tradingId stays null,
        // so loadTradingSummary returns without making a request.
        val trading = (if (intent != null) intent.getParcelableExtra<BillHistoryBillingModel.Invoice.Trading>("data") else null) ?: return
        // A null invoiceIdShow falls back to an empty header label.
        viewModel.setHeaderData(trading.invoiceIdShow ?: "", trading)

        // This must run before loadTradingSummary, which returns early on a null id. initTitleBar
        // calls setupViews before its load check, and that order depends on this.
        viewModel.tradingId = trading.id
    }

    fun initExtras() {
    }

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_bill_detail_charge_items

    override fun initViewModel(): BillDetailChargeItemsViewModel =
            ViewModelProviders.of(this, AppViewModelFactory.getInstance(application)).get(BillDetailChargeItemsViewModel::class.java)


    override fun getContentRootView(): View {
        return binding.refreshLayout
    }

    /**
     * Both finish calls run on every dismissal, so whichever gesture started the request, its
     * animation ends. The safe calls tolerate a null binding.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    /**
     * Retrying asks the view model to load again with the loading indicator shown.
     */
    override fun onLoadRetryGloading() {
        super.onLoadRetryGloading()
        viewModel.loadTradingSummary(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The event is true only when the server reported a next page, so load-more is turned off
        // after the last page.
        viewModel.refreshEvent.observe(this) { binding?.refreshLayout?.setEnableLoadMore(it) }
        // Each balloon event carries the view the popup is anchored to, and each event shows its
        // own string resource.
        viewModel.firstBalloonEvent.observe(this) { view ->
            BalloonPop(this, resources.getString(R.string.de_trading_summary_tip_1)).showPopupWindow(view)
        }
        viewModel.secondBalloonEvent.observe(this) { view ->
            BalloonPop(this, resources.getString(R.string.de_trading_summary_tip_2)).showPopupWindow(view)
        }
        viewModel.thirdBalloonEvent.observe(this) { view ->
            BalloonPop(this, resources.getString(R.string.de_trading_summary_tip_3)).showPopupWindow(view)
        }
        viewModel.fourthBalloonEvent.observe(this) { view ->
            BalloonPop(this, resources.getString(R.string.solar_des_panel_install), true).showPopupWindow(view)
        }
    }
}
