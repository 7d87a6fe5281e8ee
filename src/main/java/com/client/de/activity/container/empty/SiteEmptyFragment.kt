/*
 * Shows the screen for a user with no sites inside the main container. Through the
 * MainBaseTabFragment hooks, the fragment_empty_site layout is bound to a
 * SiteEmptyFragmentViewModel under BR.viewModel. initData then turns part of the tips text into a
 * link that opens chat. When loading ends, the pull-to-refresh layout in this view is told to
 * finish, so a refresh started by the view model's refresh command stops spinning once the device
 * request returns.
 */
package com.client.de.activity.container.empty

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentEmptySiteBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.SpanHelper
import app.route.RouteNavigator
import com.client.de.BR

class SiteEmptyFragment :
    MainBaseTabFragment<FragmentEmptySiteBinding, SiteEmptyFragmentViewModel>() {

    companion object Factory {
        @JvmStatic
        fun newInstance(): SiteEmptyFragment {
            return SiteEmptyFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_empty_site
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): SiteEmptyFragmentViewModel {
        // The factory is built from the activity's Application, and ViewModelProviders.of(this)
        // scopes the view model to this fragment rather than to the activity.
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(SiteEmptyFragmentViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        val allTxt = getString(R.string.xml_empty_address_tips_summary)
        val linkTxt = getString(R.string.xml_empty_address_tips_summary_color)
        // The movement method is set before the text so taps on the clickable span reach the
        // handler; without it the span would draw in the accent colour but not respond.
        binding.emptyTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.emptyTextView.text = SpanHelper.clickableSpan(
            allTxt,
            linkTxt,
            resources.getColor(R.color.accent),
            false
        ) {
            onTipsClick(it)
        }
    }


    private fun onTipsClick(view: View) {
        RouteNavigator.instance.openChat()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // view is null once the fragment's view is destroyed, so the safe calls turn a late
        // dismiss into a no-op.
        val layout: SmartRefreshLayout? = view?.findViewById(R.id.refresh_layout_empty)
        layout?.finishRefresh()
    }
}
