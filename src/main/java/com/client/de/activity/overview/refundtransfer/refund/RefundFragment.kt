/*
 * Shows the refund layout bound to a RefundTransferViewModel that is scoped to the host activity.
 * It opens a tip bubble anchored to whichever view the view model emits through clickEvent. The
 * base fragment drives setup through the layout, variable-id and view-model hooks. The view-lookup
 * cache is emptied when the view is destroyed, so a recreated view hierarchy never gets views from
 * the old one.
 */
package com.client.de.activity.overview.refundtransfer.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.dialog.DialogHelper

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentRefundBinding
import com.client.de.R
import com.client.de.BR

class RefundFragment : BaseMvvmFragment<FragmentRefundBinding, RefundTransferViewModel>() {

    /**
     * Lookups are keyed by resource id; getOrPut treats a stored null as absent, so an id that was
     * not found is looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private fun getCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) { view?.findViewById(resId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is cleared once the old view is gone; stale entries would
        // point at detached views.
        clearViewCache()
    }
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_refund
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun initViewModel(): RefundTransferViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        // Scoped to the activity rather than the fragment, so this fragment and TransferFragment
        // get the same instance when they share an activity.
        return ViewModelProviders.of(requireActivity(), factory).get(RefundTransferViewModel::class.java)
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.clickEvent?.observe(this) {// the clicked view
            DialogHelper.instance.showTipBubble(requireContext(),it)
        }

    }

    override fun onViewReady() {
        super.onViewReady()
    }

}
