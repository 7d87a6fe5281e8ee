/*
 * Shows a site's payment receipts in a pull-to-refresh list backed by PaymentViewModel. The site
 * id goes from newInstance's arguments through initParam into the view model in setupRecyclerView,
 * so initParam must run first. The view model's tipEvent opens a balloon popup anchored on the
 * view it names. Views used by the loading hooks are found through a per-view cache that is
 * cleared in onDestroyView.
 */
package com.client.de.activity.billing.detail.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.client.de.BR
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentPaymentBinding
import com.client.de.widgets.dialog.BalloonPop
import com.client.de.widgets.recyclerview.NormalItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import app.payment.items.PaymentReceiptItemViewModel
import app.session.AppSession

class PaymentFragment : BaseMvvmFragment<FragmentPaymentBinding, PaymentViewModel>() {

    /**
     * Session site id until initParam reads the argument.
     */
    @JvmField
    var siteId: String = AppSession.instance.siteId
    /**
     * Lookup cache for findCachedView; entries are dropped when the view hierarchy is destroyed.
     */
    @JvmField
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        @JvmStatic
        fun newInstance(siteId: String) = PaymentFragment().apply {
            val args = Bundle()
            args.putString("siteId", siteId)
            arguments = args
        }
    }

    override fun initParam() {
        super.initParam()
        // Missing arguments or key fall back to the session site id.
        siteId = arguments?.getString("siteId") ?: AppSession.instance.siteId
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_payment

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PaymentViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(PaymentViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event shows a new popup with the event's text, anchored on prop.target.
        viewModel.tipEvent.observe(this, Observer { prop ->
            BalloonPop(requireContext(), prop.tips).showPopupWindow(prop.target)
        })
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Copied before any fetch, because the view model sends its own siteId.
        viewModel?.apply { siteId = this@PaymentFragment.siteId }
        // A plain binding adapter; row layout and variable come from receiptItemBinding in the
        // view model.
        binding.setAdapter(BindingRecyclerViewAdapter<PaymentReceiptItemViewModel>())
        binding.setLayoutManager(LinearLayoutManager(requireContext()))
        // 4-unit row gaps in the page background colour.
        binding.recyclerView.addItemDecoration(NormalItemDecoration(requireContext(), 4, resources.getColor(
            R.color.page_background )))
    }

    override fun onLoadRetryGloading() {
        super.onLoadRetryGloading()
        // A retry refetches all receipts with the skeleton shown.
        viewModel.fetchPayments(true)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getContentRootView(): View? {
        // The container is looked up through the cache, so repeated calls reuse the same view
        // until onDestroyView.
        return findCachedView(R.id.layoutPaymentContainer) as FrameLayout
    }

    override fun dismissLoading() {
        // Only refresh is finished, since this list has no load-more; the safe cast skips the call
        // when the refresh layout is not found.
        super.dismissLoading()
        (findCachedView(R.id.refresh_layout) as SmartRefreshLayout?)?.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when empty, so returning to the screen keeps the shown receipts.
        if (viewModel.receiptItems.isEmpty()) {
            viewModel.fetchPayments(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views that belonged to the destroyed hierarchy.
        clearViewCache()
    }

    override fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        // Only found views are cached; a missing id is searched again on every call.
        if (view == null) {
            view = this.view?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
