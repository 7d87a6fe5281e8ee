/*
 * Shows the refund and transfer history as a list with pull-to-refresh and load-more, bound to
 * RefundTransferHistoryViewModel. Swipe gestures on the refresh layout call the view model's
 * refresh or loadMore. The view model answers through loadCompleteEvent with whether the page it
 * just loaded was the last, and that decides whether load-more stays open. dismissLoading closes
 * both the refresh and load-more indicators. A cache of looked-up views is emptied when the view
 * is destroyed.
 */
package com.client.de.activity.billing.detail.refundtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentRefundTransferHistoryBinding
import com.client.de.widgets.recyclerview.NormalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.util.configureRefreshLayout

@Suppress("SpellCheckingInspection")
class RefundTransferHistoryFragment : BaseMvvmFragment<FragmentRefundTransferHistoryBinding, RefundTransferHistoryViewModel>() {


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_refund_transfer_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): RefundTransferHistoryViewModel {
        // The factory builds the view model. Scoping it to this fragment keeps one instance across
        // configuration changes.
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(RefundTransferHistoryViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event carries the view model's isLast flag for the page that was just handled.
        viewModel.loadCompleteEvent.observe(this) {
            updateRefreshState(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.addItemDecoration(NormalItemDecoration(requireContext(), 4, requireActivity().resources.getColor(R.color.page_background)))
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        binding.refreshLayout.configureRefreshLayout()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Both indicators are stopped here because the load that just ended may have come from
        // either gesture.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }

    private fun updateRefreshState(isLast: Boolean) {
        // True means the last page has arrived, so load-more is closed with no more data. False
        // only stops the current load-more spinner.
        if (isLast) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun findCachedView(id: Int): View? {
        // If there is no root view or the id is not found, the whole method returns null and
        // nothing is cached. A later call, once the view exists, can then still find the view and
        // store it.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy. They are dropped here so they are
        // never returned for the next hierarchy.
        clearViewCache()
    }

    companion object {
        /**
         * Stores the given site id in the fragment's arguments under the "siteId" key.
         */
        fun newInstance(siteId: String): RefundTransferHistoryFragment {
            val fragment = RefundTransferHistoryFragment()
            val args = Bundle()
            args.putString("siteId", siteId)
            fragment.arguments = args
            return fragment
        }
    }
}
