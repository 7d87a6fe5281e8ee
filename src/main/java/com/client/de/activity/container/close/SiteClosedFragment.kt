/*
 * Hosts the site-closed tab and binds its layout to SiteClosedFragmentViewModel through the shared
 * view-model factory. After the base class supplies the binding, initData stores the title bar and
 * sets the right-hand title area from the view model's site-switch check. That area gets a
 * throttled click listener. Later fetches push new visibility through visibilityEvent.
 * dismissLoading is extended so that a finished load also stops the pull-to-refresh indicator.
 */
package com.client.de.activity.container.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentSiteClosedBinding
import com.client.de.widgets.AppTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.client.de.BR

/**
 * Container tab showing the site-closed state.
 */
class SiteClosedFragment :
    MainBaseTabFragment<FragmentSiteClosedBinding, SiteClosedFragmentViewModel>() {

    /**
     * Assigned in initData, so setTitleRightVisible must not run before that point or the lateinit
     * access throws.
     */
    lateinit var titleBar: AppTitleBar

    override fun initViewModel(): SiteClosedFragmentViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory)
            .get(SiteClosedFragmentViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_site_closed

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model posts here after each successful device fetch, so the title area follows
        // the latest session data.
        viewModel.visibilityEvent.observe(this) { visible ->
            setTitleRightVisible(visible)
        }
    }

    /**
     * INVISIBLE hides the area but keeps its layout space, so the title does not shift when
     * visibility changes.
     */
    fun setTitleRightVisible(visible: Boolean) {
        if (visible)
            titleBar.layout_container_title_right.visibility = View.VISIBLE
        else
            titleBar.layout_container_title_right.visibility = View.INVISIBLE
    }

    override fun initData() {
        super.initData()
        titleBar = binding.titleBar
        // Sets the initial state from session data already held, before any refresh has run.
        setTitleRightVisible(viewModel.needsSiteSwitch())
        // Repeat taps on the title area within 800 ms are ignored, and the listener opens the
        // summary screen.
        titleBar.layout_container_title_right.setOnClickListener(
            ThrottledClickListener(titleBar.layout_container_title_right, 800)
        )
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // The view can be gone when loading ends, so the safe call skips finishing the refresh in
        // that case.
        getView()?.findViewById<SmartRefreshLayout?>(R.id.refresh_layout_close)?.let {
            it.finishRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun create(): SiteClosedFragment = SiteClosedFragment()
    }
}
