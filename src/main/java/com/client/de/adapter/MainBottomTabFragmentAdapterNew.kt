/*
 * Drives the main screen's pager from a bottom radio group. The adapter listens to the group: each
 * checked button is stored and mapped by switchTab to a page index, the pager jumps there without
 * animation, and most tabs log a click event. Because the fragment list can hold three, four or
 * five pages, the billing and me tabs take different indexes by list size, and the trading tab
 * exists only with five. updateFragments swaps the list and reapplies the stored tab.
 * getItemPosition returning POSITION_NONE makes every swap rebuild the pages.
 */
package com.client.de.adapter

import app.chart.AnalyticsTracker
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.client.de.R
import com.client.de.widgets.NoScrollViewPager

class MainBottomTabFragmentAdapterNew(
    fm: FragmentManager,
    var fragments: MutableList<Fragment>,
    private val radioGroup: RadioGroup,
    var viewPager: NoScrollViewPager
) : FragmentStatePagerAdapter(
    fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
), RadioGroup.OnCheckedChangeListener {
    /**
     * Starts on the overview tab and is reapplied by updateFragments, so it must always hold a tab
     * id handled in switchTab.
     */
    private var checkedTabId = R.id.rBtn_overviewBottomTab_main
    /**
     * Page index last chosen by switchTab; any tab id not matched there leaves it unchanged.
     */
    var currentTabIndex = 0

    init {
        // Registered in init, so every check change in the group reaches onCheckedChanged from the
        // start.
        radioGroup.setOnCheckedChangeListener(this)
    }

    fun getCheckedTabId() = checkedTabId

    fun updateFragments(fragments: MutableList<Fragment>, needSwitchFirst: Boolean) {
        this.fragments = fragments
        notifyDataSetChanged()
        // Checking the overview button reaches switchTab through onCheckedChanged only if it was
        // not already checked, because RadioButton ignores a repeated check.
        if (needSwitchFirst) {
            radioGroup.findViewById<RadioButton>(R.id.rBtn_overviewBottomTab_main).apply {
                isChecked = true
            }
        } else {
            // Maps the stored tab onto the new list size; for example, the me tab moves from page
            // 4 to page 3 when five pages become four.
            switchTab(checkedTabId)
        }
    }

    fun switchTab(tabId: Int) {
        when (tabId) {
            R.id.rBtn_overviewBottomTab_main -> {
                currentTabIndex = 0
                viewPager.setCurrentItem(currentTabIndex, false)
                AnalyticsTracker.logOverviewTabClick()
            }

            R.id.rBtn_solarSystemBottomTab_main -> {
                currentTabIndex = 1
                viewPager.setCurrentItem(currentTabIndex, false)
                AnalyticsTracker.logInsightTabClick()
            }

            R.id.rBtn_tradingBottomTab_main -> {
                // With any size other than five there is no trading page, so the pager stays put
                // and nothing is logged.
                when (fragments.size) {
                    5 -> {
                        currentTabIndex = 2
                        viewPager.setCurrentItem(currentTabIndex, false)
                        AnalyticsTracker.logTradingTabClick()
                    }
                }
            }

            R.id.rBtn_billingBottomTab_main -> {
                // Billing sits one place before me: index 1, 2 or 3 for three, four or five pages.
                // Other sizes leave the page unchanged but still log the click.
                when (fragments.size) {
                    3 -> {
                        currentTabIndex = 1
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }

                    4 -> {
                        currentTabIndex = 2
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }

                    5 -> {
                        currentTabIndex = 3
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }
                }

                AnalyticsTracker.logBillingTabClick()
            }

            R.id.rBtn_meBottomTab_main -> {
                // Me is always the last page, size minus one: 2, 3 or 4.
                when (fragments.size) {
                    3 -> {
                        currentTabIndex = 2
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }

                    4 -> {
                        currentTabIndex = 3
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }

                    5 -> {
                        currentTabIndex = 4
                        viewPager.setCurrentItem(currentTabIndex, false)
                    }
                }

                AnalyticsTracker.logMeTabClick()
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]
        return fragment
    }

    override fun getItemPosition(item: Any): Int {
        val fragment = item as Fragment
        // POSITION_NONE makes the pager destroy and re-request every page on notifyDataSetChanged,
        // so a list replaced in updateFragments is shown.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Saved before switching so a later updateFragments can reapply the same tab.
        checkedTabId = checkedId
        switchTab(checkedId)
    }

}
