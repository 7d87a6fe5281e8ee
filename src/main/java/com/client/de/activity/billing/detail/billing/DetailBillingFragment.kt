/*
 * Shows a site's billing invoices in a pull-to-refresh list with load-more, backed by
 * DetailBillingViewModel. newInstance puts the site id in the arguments. initParam reads it back,
 * and setupRecyclerView copies it into the view model. So initParam must run first for a passed id
 * to take effect. The view model's refreshEvent switches load-more on or off, and dismissLoading
 * ends both refresh and load-more animations on the same layout.
 */
package com.client.de.activity.billing.detail.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.client.de.BR
import com.client.de.R
import com.client.de.adapter.DetailBillingAdapter
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentBillingBinding
import com.client.de.widgets.recyclerview.NormalItemDecoration
import app.session.AppSession

class DetailBillingFragment : BaseMvvmFragment<FragmentBillingBinding, DetailBillingViewModel>() {

    /**
     * Starts as the session's site id; initParam replaces it with the argument when one was
     * supplied.
     */
    @JvmField
    var siteId: String = AppSession.instance.siteId
    /**
     * Maps view ids to views already found under this fragment's view; filled lazily by
     * findCachedView and emptied when the view is destroyed.
     */
    @JvmField
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        @JvmStatic
        fun newInstance(siteId: String) = DetailBillingFragment().apply {
            val args = Bundle()
            args.putString("siteId", siteId)
            arguments = args
        }
    }

    override fun initParam() {
        super.initParam()
        // Falls back to the session site id when there are no arguments or the key is missing.
        siteId = arguments?.getString("siteId") ?: AppSession.instance.siteId
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_billing

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): DetailBillingViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(DetailBillingViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model posts false when the last response had no next page, which disables
        // load-more; true turns it back on.
        viewModel.refreshEvent.observe(this, Observer { enable -> (binding as FragmentBillingBinding).refreshLayout.setEnableLoadMore(enable) })
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Must happen before any fetch, since the view model sends its own siteId with every
        // request.
        viewModel?.apply { siteId = this@DetailBillingFragment.siteId }
        binding.setAdapter(DetailBillingAdapter())
        binding.setLayoutManager(LinearLayoutManager(requireContext()))
        // Separates rows with a 4-unit gap drawn in the page background colour.
        binding.recyclerView.addItemDecoration(NormalItemDecoration(requireContext(), 4, resources.getColor(
            R.color.page_background )))
    }

    override fun onLoadRetryGloading() {
        super.onLoadRetryGloading()
        // A retry after a failed load fetches again with the skeleton shown.
        viewModel.fetchInvoices(true)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getContentRootView(): View? = (binding as FragmentBillingBinding).refreshLayout

    /**
     * Stops both the refresh and load-more indicators, because a response may answer either
     * gesture.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        (binding  as FragmentBillingBinding).refreshLayout.finishRefresh()
        (binding as FragmentBillingBinding).refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when no invoices are held, so coming back to the screen keeps the loaded
        // pages and does not reset paging.
        if (viewModel.invoiceItems.isEmpty()) {
            viewModel.fetchInvoices(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old view hierarchy is gone, so cached views would point at detached views.
        clearViewCache()
    }

    override fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        // Misses are not stored, so an id that is absent from the layout is searched again on
        // every call.
        if (view == null) {
            view = this.view?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
