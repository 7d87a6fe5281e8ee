/*
 * Hosts a site's bottom-tab pager and keeps its page list in step with the session's device and
 * trading flags. setupTabs builds the first list from AppSession. After that, the view model's
 * hasDeviceChanged and tradingChanged events insert or remove the solar-system and trading pages
 * in place and hand the list back to the adapter. Each onResume posts a refresh event, and the
 * view model answers it by reloading site info, which is what fires those events. Overview,
 * Billing and Me are present in every layout, with Solar at index 1 and Trading at index 2 when
 * they are present.
 */
package com.client.de.activity.container.normal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.session.AppSession
import app.session.FeatureFlags
import com.client.de.R
import com.client.de.activity.billing.MainBillingFragment
import com.client.de.activity.me.MainMeFragment
import com.client.de.activity.overview.MainOverviewFragment
import com.client.de.activity.solar.MainSolarSystemFragment
import com.client.de.activity.trading.MainTradingFragment
import com.client.de.adapter.MainBottomTabFragmentAdapterNew
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSiteNormalBinding
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.client.de.widgets.NoScrollViewPager
import me.goldze.mvvmhabit.bus.RxBus
import com.client.de.BR

class SiteNormalFragment : BaseMvvmFragment<FragmentSiteNormalBinding, SiteNormalFragmentViewModel>() {

    /**
     * The list's size tells the observers which optional pages exist: 3 means no device, 4 means a
     * device without trading, and 5 means a device with trading.
     */
    private val fragments = mutableListOf<Fragment>()

    private var adapter: MainBottomTabFragmentAdapterNew? = null

    /**
     * Read once, when the fragment object is constructed, so setupTabs uses the session value from
     * that moment; later changes arrive through hasDeviceChanged instead.
     */
    private var hasDevice = AppSession.getInstance().hasDevice()

    /**
     * -1 means no initial page was requested; initParam fills it from the arguments and setupTabs
     * resets it after acting on it.
     */
    private var firstOpenPage = -1

    companion object {
        @JvmStatic
        fun newInstance(firstOpenPage: Int): SiteNormalFragment {
            val fragment = SiteNormalFragment()

            val bundle = Bundle()
            bundle.putInt("firstOpenPage", firstOpenPage)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_site_normal
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // A missing key reads as 0, which setupTabs handles the same as no request.
            firstOpenPage = it.getInt("firstOpenPage")
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): SiteNormalFragmentViewModel? {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(requireActivity().application)
        )
            .get(SiteNormalFragmentViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // 系统站点是否生效设备站点
        viewModel.hasDeviceChanged.observe(this) {
            // Set only when the currently checked tab's page is removed, so the adapter is told
            // that the selection points at a page that no longer exists.
            var needJump = false

            if (it) {
                // Only grows the no-device layout. For example, with trading on, [Overview,
                // Billing, Me] becomes [Overview, Solar, Billing, Me] and then [Overview, Solar,
                // Trading, Billing, Me]. A repeated true at size 4 or 5 changes no pages.
                if (fragments.size == 3) {
                    fragments.add(1, MainSolarSystemFragment.newInstance())

                    view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                        ?.visibility = View.VISIBLE

                    if (AppSession.getInstance().isTradingEnabled()) {
                        fragments.add(2, MainTradingFragment.newInstance())

                        view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                            ?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                            ?.visibility = View.GONE
                    }
                }
            } else {
                if (fragments.size == 4 || fragments.size == 5) {
                    if (fragments.size == 4) {
                        // Device without trading: index 1 is the solar page, so [Overview, Solar,
                        // Billing, Me] shrinks to [Overview, Billing, Me].
                        val solarSystemFragment = fragments[1]

                        // The type check only guards the removeChartFragment call; the page at
                        // index 1 is dropped from the list either way.
                        if (solarSystemFragment is MainSolarSystemFragment) {
                            solarSystemFragment.removeChartFragment()
                        }

                        fragments.remove(solarSystemFragment)

                        view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                            ?.visibility = View.GONE

                        if (adapter?.getCheckedTabId() == R.id.rBtn_solarSystemBottomTab_main) {
                            needJump = true
                        }
                    } else if (fragments.size == 5) {
                        val solarSystemFragment = fragments[1]
                        if (solarSystemFragment is MainSolarSystemFragment) {
                            solarSystemFragment.removeChartFragment()
                        }

                        fragments.remove(solarSystemFragment)
                        // Once the solar page is gone, the trading page has shifted from index 2
                        // to index 1, so removeAt(1) drops it. [Overview, Solar, Trading, Billing,
                        // Me] ends as [Overview, Billing, Me].
                        fragments.removeAt(1)

                        view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                            ?.visibility = View.GONE

                        view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                            ?.visibility = View.GONE

                        if (adapter?.getCheckedTabId() == R.id.rBtn_solarSystemBottomTab_main || adapter?.getCheckedTabId() == R.id.rBtn_tradingBottomTab_main) {
                            needJump = true
                        }
                    }
                }
            }

            // Runs even when no page changed, such as a true event while the solar page is already
            // present, so the adapter always gets the current list.
            adapter?.updateFragments(fragments, needJump)

            // The limit equals the page count so the pager keeps every page alive; it is reset
            // because the count just may have changed.
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.offscreenPageLimit = fragments.size

            FeatureFlags.setEnabled(true)
        }

        // 系统交易开启
        viewModel.tradingChanged.observe(this) {
            var needJump = false

            if (it) {
                // Trading is only added to the device-without-trading layout (size 4); in the
                // no-device layout there is no solar page ahead of it, and the event changes no
                // pages.
                if (fragments.size == 4) {
                    fragments.add(2, MainTradingFragment.newInstance())

                    view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                        ?.visibility = View.VISIBLE
                }
            } else {
                if (fragments.size == 5) {
                    // With all five pages present, index 2 is always the trading page.
                    fragments.removeAt(2)

                    view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                        ?.visibility = View.GONE

                    needJump = adapter?.getCheckedTabId() == R.id.rBtn_tradingBottomTab_main
                }
            }

            adapter?.updateFragments(fragments, needJump)

            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.offscreenPageLimit = fragments.size

            FeatureFlags.setEnabled(true)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Each resume asks the view model, through RxBus, to reload site info; the result may fire
        // the two observers set up in initViewObservable.
        RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
    }

    override fun onViewInitialized() {
        super.onViewInitialized()

        setupTabs()
    }

    private fun setupTabs() {
        // Cleared first so that a repeated call rebuilds the list from scratch instead of
        // appending a second set of pages.
        if (!fragments.isEmpty()) {
            fragments.clear()
        }

        if (hasDevice) {
            view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                ?.visibility = View.VISIBLE

            fragments.add(MainOverviewFragment.newInstance())
            fragments.add(MainSolarSystemFragment.newInstance())

            if (AppSession.getInstance().isTradingEnabled()) {
                fragments.add(MainTradingFragment.newInstance())

                view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                    ?.visibility = View.VISIBLE
            } else {
                view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                    ?.visibility = View.GONE
            }

            fragments.add(MainBillingFragment.newInstance())
            fragments.add(MainMeFragment.newInstance())

            // The adapter gets the same list object that the observers later mutate in place.
            adapter = MainBottomTabFragmentAdapterNew(
                childFragmentManager,
                fragments,
                requireView().findViewById<RadioGroup>(R.id.radio_bottomTabContainer_main),
                requireView().findViewById<NoScrollViewPager>(R.id.vp_content_main)
            )
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.adapter = adapter
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.offscreenPageLimit = fragments.size
        } else {
            view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                ?.visibility = View.GONE

            view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                ?.visibility = View.GONE

            fragments.add(MainOverviewFragment.newInstance())
            fragments.add(MainBillingFragment.newInstance())
            fragments.add(MainMeFragment.newInstance())

            adapter = MainBottomTabFragmentAdapterNew(
                childFragmentManager,
                fragments,
                requireView().findViewById<RadioGroup>(R.id.radio_bottomTabContainer_main),
                requireView().findViewById<NoScrollViewPager>(R.id.vp_content_main)
            )
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.adapter = adapter
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.offscreenPageLimit = fragments.size
        }

        view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // True on the first and last page. The size is read at selection time, so it
                    // follows pages added or removed later; with 5 pages, positions 0 and 4 are
                    // edges.
                    viewModel.edgePage.set(
                        position == 0
                                || position == (fragments.size - 1)
                    )

                }
            })

        // Page 2 is trading and page 1 solar system; both select calls only act when their page is
        // present.
        if (firstOpenPage == 2) {
            selectTrading()

            // Reset so that the initial page request is honoured only once.
            firstOpenPage = -1
        } else if (firstOpenPage == 1) {
            selectSolarSystem()

            firstOpenPage = -1
        }
    }

    /**
     * Overview is index 0 in every layout, so no presence check is needed.
     */
    fun selectOverview() {
        view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
            ?.setCurrentItem(0, false)

        view?.findViewById<RadioButton>(R.id.rBtn_overviewBottomTab_main)
            ?.isChecked = true
    }

    fun selectSolarSystem() {
        // Index 1 is the solar page only when a device is present; this method checks that the
        // solar page is at index 1.
        if (fragments.getOrNull(1) is MainSolarSystemFragment) {
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.setCurrentItem(1, false)

            view?.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main)
                ?.isChecked = true
        }
    }

    fun selectTrading() {
        // Needs both the session flag and a trading page at index 2; with trading off, or before
        // the page has been inserted, the call does nothing.
        if (AppSession.getInstance().isTradingEnabled() && fragments.getOrNull(2) is MainTradingFragment) {
            view?.findViewById<NoScrollViewPager>(R.id.vp_content_main)
                ?.setCurrentItem(2, false)

            view?.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main)
                ?.isChecked = true
        }
    }
}
