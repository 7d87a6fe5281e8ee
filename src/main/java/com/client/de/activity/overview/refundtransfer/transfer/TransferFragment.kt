/*
 * Shows the transfer layout bound to the same activity-scoped RefundTransferViewModel that
 * RefundFragment uses, and registers no observers of its own. It keeps a per-view lookup cache
 * that is dropped in onDestroyView, so no references survive past the view's lifetime.
 */
package com.client.de.activity.overview.refundtransfer.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.client.de.activity.overview.refundtransfer.RefundTransferViewModel
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentTransferBinding
import com.client.de.R
import com.client.de.BR

class TransferFragment : BaseMvvmFragment<FragmentTransferBinding, RefundTransferViewModel>() {

    /**
     * getOrPut does not keep null results, so ids missing from the layout are searched again on
     * each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private fun getCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) { view?.findViewById(resId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_transfer
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initViewModel(): RefundTransferViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        // Uses the activity as the owner, so the view model is shared with the sibling refund
        // fragment.
        return ViewModelProviders.of(requireActivity(), factory).get(RefundTransferViewModel::class.java)
    }
}
