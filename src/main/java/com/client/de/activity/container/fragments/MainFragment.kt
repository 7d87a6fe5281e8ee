/*
 * Hosts the site screens by swapping a child fragment in main_container according to the page code
 * the view model emits: empty, connecting, closed or normal. On a first load it fetches the push
 * token, the notification config and the device status. When it is created with isSwitch, it
 * instead applies the device already held by AppSession. Push handlers called from outside either
 * select a tab on the existing normal fragment or clear the container and refetch. Before
 * refetching, they set currentPage so the next normal fragment opens on that page. A version
 * response may show an update dialog.
 */
package com.client.de.activity.container.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.container.close.SiteClosedFragment
import com.client.de.activity.container.connection.SiteConnectionHomeFragment
import com.client.de.activity.container.empty.SiteEmptyFragment
import com.client.de.activity.container.normal.SiteNormalFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentMainBinding
import com.lq.data.model.AppVersion
import app.dialog.AppUpdater
import app.dialog.DialogHelper
import app.chart.IntentHelper
import app.chart.PushTokenHelper
import app.session.AppSession
import com.client.de.BR

class MainFragment : BaseMvvmFragment<FragmentMainBinding, MainFragmentViewModel>() {


    /**
     * The two factories differ only in that newInstanceAtPage also stores currentPage; without it,
     * initParam falls back to -1.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(isSwitch: Boolean): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSwitch", isSwitch)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceAtPage(isSwitch: Boolean, currentPage: Int): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSwitch", isSwitch)
            bundle.putInt("currentPage", currentPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds a reference only while the normal page is showing; onPageChanged clears it on each
     * page code, so the push handlers' safe calls skip tab selection when another page is visible.
     */
    private var normalFragment: SiteNormalFragment? = null
    private var isSwitch = false
    /**
     * Page index passed to SiteNormalFragment.newInstance; it is -1 when none was requested, and
     * it is reset after one normal fragment is built.
     */
    private var currentPage: Int = -1
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main
    }

    override fun initParam() {
        super.initParam()
        // With no arguments, both fields keep their defaults of false and -1, so the fragment
        // takes the first-load path in initData.
        val bundle = arguments ?: return
        isSwitch = bundle.getBoolean("isSwitch")
        currentPage = bundle.getInt("currentPage", -1)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MainFragmentViewModel {
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(MainFragmentViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.pageEvent.observe(this, Observer {
            onPageChanged(it)
        })
        viewModel.versionEvent.observe(this, Observer {
            onVersionChanged(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Double-back exit is turned on only when the host is ContainerActivity; under any other
        // activity nothing is set.
        if (requireActivity() is ContainerActivity) {
            (requireActivity() as ContainerActivity).setDoubleBackExit(true)
        }
    }

    private fun onVersionChanged(version: AppVersion) {
        //检测新版本情况
        if (AppUpdater.instance.isUpdateRequired(
                version.latest_version,
                "3.1.4"
            )
        ) {
            val ctx = requireContext()
            DialogHelper.instance.showVersionDialog(
                ctx,
                version,
                DialogInterface.OnDismissListener {
                    onUpdateDialogDismiss(it)
                })
        }
    }

    private fun onUpdateDialogDismiss(it: DialogInterface) {
    }

    private fun onPageChanged(integer: Int?) {
        // The reference is cleared before the switch, so a code that matches no branch drops it
        // but leaves the container's current fragment in place.
        normalFragment = null
        // -1: no sites, 1: connecting, 9: site closed, 7: connected
        when (integer) {
            -1 -> {
                // commitAllowingStateLoss lets the swap go through even when the page code arrives
                // after the state has been saved; the cost is that this transaction is not
                // restored with that state.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.main_container,
                        SiteEmptyFragment.newInstance(),
                        "SiteEmptyFragment"
                    )
                    .commitAllowingStateLoss()
            }
            1 -> {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.main_container,
                        SiteConnectionHomeFragment.newInstance(),
                        "SiteConnectionHomeFragment"
                    )
                    .commitAllowingStateLoss()
            }
            9 -> {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.main_container,
                        SiteClosedFragment.create(),
                        "SiteClosedFragment"
                    )
                    .commitAllowingStateLoss()
            }
            7 -> {
                // For example, after loadTradingPush sets currentPage to 2, the next code 7 builds
                // the normal fragment with 2 and then resets it to -1, so a later reload opens the
                // default page.
                normalFragment = SiteNormalFragment.newInstance(currentPage)
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.main_container,
                        normalFragment!!,
                        "SiteNormalFragment"
                    )
                    .commitAllowingStateLoss()
                currentPage = -1
            }
        }

        // The notice check runs after every page change, including codes that match no branch.
        if (IntentHelper.isPermissionRequired(requireContext())) {
            DialogHelper.instance.showNotice(requireContext())
        }
    }

    private fun applyDeviceState() {
        viewModel?.applyDeviceState(AppSession.instance.getDevice())
    }

    override fun initData() {
        super.initData()
        // With isSwitch, no request is made and the device in AppSession is mapped straight to a
        // page. Otherwise, a successful device load also starts web client auth and the version
        // check.
        if (!isSwitch) {
            PushTokenHelper.fetchToken()
            viewModel.loadNotificationConfig()
            viewModel.loadDeviceStatus(MainFragment::class.java.simpleName + "-${::initData.name}")
        } else {
            applyDeviceState()
        }
    }

    /**
     * When isSame is true, the solar system tab is selected in place. When it is false, the
     * container is cleared, loading is shown, currentPage is set to 1, and refreshDeviceStatus
     * refetches so a new page code rebuilds the content.
     */
    fun onDiffPushChanged(isSame: Boolean) {
        if (isSame) {
            normalFragment?.selectSolarSystem()
        } else {
            // Removing the views directly, without a fragment transaction, blanks the screen until
            // the next page code replaces the child fragment.
            requireView().findViewById<FrameLayout>(R.id.main_container)
                .removeAllViews()
            viewModel.loadingState.set(true)
            currentPage = 1
            viewModel.refreshDeviceStatus(MainFragment::class.java.simpleName + "-onGetDiffTradingPush")
        }
    }

    private fun refreshNormalPage() {
        normalFragment?.selectOverview()
    }

    private fun refreshNormalTrading() {
        normalFragment?.selectTrading()
    }


    /**
     * Follows the same pattern as onDiffPushChanged for the trading tab, except that a reload
     * opens page 2.
     */
    fun onTradingPushChanged(isSame: Boolean) {
        if (isSame) {
            refreshNormalTrading()
        } else {
            loadTradingPush()
        }
    }

    /**
     * Leaves currentPage as it is, so the rebuilt normal fragment gets whatever page was last set,
     * or -1.
     */
    private fun loadBillPush() {
        requireView().findViewById<FrameLayout>(R.id.main_container)
            .removeAllViews()
        viewModel.loadingState.set(true)
        viewModel.refreshDeviceStatus(MainFragment::class.java.simpleName + "-onGetDiffBillPush")
    }

    private fun loadTradingPush() {
        requireView().findViewById<FrameLayout>(R.id.main_container)
            .removeAllViews()
        viewModel.loadingState.set(true)
        currentPage = 2
        viewModel.refreshDeviceStatus(MainFragment::class.java.simpleName + "-onGetDiffTradingPush")
    }

    fun onBillPushChanged(isSame: Boolean) {
        if (isSame) {
            refreshNormalPage()
        } else {
            loadBillPush()
        }
    }

    override fun onLoadRetryGloading() {
    }


}
