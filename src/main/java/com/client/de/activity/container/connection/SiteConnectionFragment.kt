/*
 * Shows the site connection tab inside a pull-to-refresh layout, bound to a
 * ConnectionFragmentViewModel that the application-wide factory supplies. On setup it wires the
 * title bar's right-hand action, then either hands the session's cached device to the view model
 * or asks the view model to load device data. LiveData events from the view model toggle that
 * action's visibility and raise an upload-tips dialog whose button opens the additional documents
 * upload. Ending a loading state or a dialog also ends any running refresh.
 */
package com.client.de.activity.container.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentConnectionBinding
import com.client.de.widgets.AppTitleBar
import app.chart.AnalyticsTracker
import app.session.AppSession
import app.dialog.DialogHelper
import app.dialog.StringUtils
import app.route.RouteNavigator
import unnamed.ViewClickUtils
import kotlin.math.abs
import com.client.de.BR

/**
 * Site Connection Page
 */
class SiteConnectionFragment :
    MainBaseTabFragment<FragmentConnectionBinding, ConnectionFragmentViewModel>() {
    /**
     * Assigned from the binding in initData; because it is lateinit, reading it before initData
     * runs throws.
     */
    lateinit var titleBar: AppTitleBar
    /**
     * Read from binding on each access rather than stored; getContentRootView also returns it as
     * the content root.
     */
    private val refresh_layout_connection get() = binding.refreshLayout

    public companion object FACTORY {
        @JvmStatic
        fun newInstance(): SiteConnectionFragment {
            return SiteConnectionFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_connection
    }

    override fun initViewModel(): ConnectionFragmentViewModel {

        return ViewModelProviders.of(
            this, AppViewModelFactory.getInstance(
                requireActivity().application
            )
        ).get(ConnectionFragmentViewModel::class.java)
    }


    override fun getContentRootView(): View {
        return refresh_layout_connection
    }

    /**
     * INVISIBLE rather than GONE keeps the right-hand container's space, so the title layout does
     * not shift when it toggles.
     */
    private fun setTitleRightVisible(visible: Boolean) {
        if (visible) {
            titleBar.layout_container_title_right.visibility = View.VISIBLE
        } else {
            titleBar.layout_container_title_right.visibility = View.INVISIBLE
        }
    }


    /**
     * Holds the first upload-tips dialog; nothing in this class clears it, so once it is set,
     * later additionalDocumentEvent emissions show no further dialog.
     */
    private var dialog: AlertDialog? = null

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.multiSiteEvent.observe(this) {
            setTitleRightVisible(it)
        }
        viewModel.additionalDocumentEvent.observe(this) {
            if (dialog == null) {
                // The status check ignores case, so "INVALID" or "Invalid" choose the
                // invalid-document message; any other status, including null, chooses the
                // required-document message.
                dialog = if (it.status?.lowercase() == "invalid") {
                    // The invalid message is a format string filled with the upload date, or with
                    // an empty string when the date is null.
                    val notes = JavaApplication.instance
                        .getString(R.string.connection_document_invalid)
                    DialogHelper.showUploadTips(
                        requireContext(),
                        String.format(notes, it.invalid_document_uploaded_date ?: "")
                    ) {
                        viewModel.openAdditionalDocumentsUpload()
                    }
                } else {
                    DialogHelper.showUploadTips(
                        requireContext(),
                        getString(R.string.connection_document_required)
                    ) {
                        viewModel.openAdditionalDocumentsUpload()
                    }
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        titleBar = binding.titleBar
        // titleBar must be assigned before this call; the starting visibility comes from the view
        // model before any multiSiteEvent arrives.
        setTitleRightVisible(viewModel.hasSiteMismatch())
        // Taps less than 800 ms apart are dropped before the summary route opens.
        titleBar.layout_container_title_right.setOnClickListener(
            DebouncedClickListener(
                titleBar.layout_container_title_right,
                800L
            )
        )
        // When isCurrentFail is true, the title bar is still wired, but no device data is handled
        // or loaded.
        if (isCurrentFail)
            return
        val device = AppSession.lazyInstance.device
        val fullAddress = device?.site?.full_address
        // A cached device with a non-empty full address and a known step is reused without a new
        // load; the !! cannot fail, since a non-null step implies a non-null device.
        if (!StringUtils.isEmpty(fullAddress) && device?.site?.step != null) {
            viewModel.handleDeviceData(
                needLog = false,
                loadSiteContact = true,
                device = device!!
            )
        } else {
            // The string argument tags the call with the class and method name, e.g.
            // "SiteConnectionFragment-initData".
            viewModel.loadDeviceData(
                true,
                "${SiteConnectionFragment::class.java.simpleName}-initData",
                true
            )
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    class DebouncedClickListener(
        private val target: View,
        private val delayMillis: Long
    ) : View.OnClickListener {

        /**
         * The time is tracked per target view, not per v. With delayMillis 800 and a last click at
         * 1000 ms, a tap at 1500 ms (elapsed 500) is ignored, while one at 1900 ms (elapsed 900)
         * records 1900 and opens the summary. abs makes a clock that steps backwards count as
         * elapsed time, and Checkable targets skip the delay.
         */
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewClickUtils.getLastClickTime(target)
            val elapsedTime = abs(currentTime - lastClickTime)
            if (elapsedTime > delayMillis || target is Checkable) {
                ViewClickUtils.setLastClickTime(target, currentTime)
                RouteNavigator.openSummary(true)
            }
        }
    }


    /**
     * Retry reloads with the same flags as the initData fallback, tagged with this method's name.
     */
    override fun onLoadRetryGloading() {
        viewModel.loadDeviceData(
            true,
            "${SiteConnectionFragment::class.java.simpleName}-onLoadRetryGloading",
            true
        )
    }

    /**
     * Stops the pull-to-refresh indicator once loading ends.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        refresh_layout_connection?.finishRefresh()
    }

    /**
     * Also ends the refresh, so the indicator stops whichever progress display was used.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        refresh_layout_connection?.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "Connection" on every resume; inside the home pager, that happens
        // only while this page is current.
        AnalyticsTracker.trackScreen(
            requireActivity(),
            "Connection",
            SiteConnectionFragment::class.java.simpleName
        )
    }


}
