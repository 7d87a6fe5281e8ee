/*
 * Hosts the day, month, year and total solar charts for one device in a ViewPager and keeps a
 * radio group in step with the visible page. The factories write the page type and device into the
 * arguments, initParam reads them back, and initView builds the four children and wires the
 * adapter and both listeners. A SolarRefreshSnEvent reaches the view model, whose refreshEvent
 * moves this fragment to the month page when the device hides the day chart, or to the day page
 * otherwise. currentFragment follows the selected page so refreshCurrentFragment reloads the chart
 * on screen.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.client.de.BR
import com.client.de.R
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSolarChartContainerBinding
import com.client.de.widgets.ScrollerViewPager
import com.lq.data.model.SnX
import kotlin.jvm.JvmStatic

class SolarChartContainerFragment :
    BaseMvvmFragment<FragmentSolarChartContainerBinding, SolarChartContainerViewModel>() {
    /**
     * Page order is fixed: index 0 is day, 1 month, 2 year and 3 total. The radio and page
     * mappings below rely on it.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds the last selected page, or whatever setCurrentFragment stored; refreshCurrentFragment
     * reloads only this fragment.
     */
    private var currentFragment: Fragment? = null
    private var sn: SnX? = null
    private var pageType = "generation"

    companion object Factory {
        @JvmStatic
        fun createGeneration(sn: SnX?): SolarChartContainerFragment {
            return SolarChartContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "generation")
                    putParcelable("sn", sn)
                }
            }
        }

        @JvmStatic
        fun createConsumption(sn: SnX?): SolarChartContainerFragment {
            return SolarChartContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("pageType", "consumption")
                    putParcelable("sn", sn)
                }
            }
        }
    }

    /**
     * Commits one transaction per child, but leaves the list intact, so getFragments still returns
     * the removed fragments.
     */
    fun removeChildFragments() {
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }

    fun refreshCurrentFragment() {
        if (currentFragment != null && currentFragment is SolarChartDayFragment) {
            (currentFragment as SolarChartDayFragment).reloadData()
        } else if (currentFragment != null && currentFragment is SolarChartOtherFragment) {
            (currentFragment as SolarChartOtherFragment).reloadData()
        }
    }

    fun setCurrentFragment(currentFragment: Fragment?) {
        this.currentFragment = currentFragment
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_solar_chart_container
    }

    override fun initParam() {
        super.initParam()
        pageType = arguments?.getString("pageType") ?: "generation"
        sn = arguments?.getParcelable("sn")
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel?.run {
            refreshEvent.observe(this@SolarChartContainerFragment) {
                onDayChartVisibilityChanged(it)
            }
        }
    }

    override fun initView() {
        super.initView()

        // 各类图表
        if (pageType == "generation") {
            fragments.add(SolarChartDayFragment.createGeneration(sn))
            fragments.add(SolarChartOtherFragment.createGenerationMonthFragment(sn))
            fragments.add(SolarChartOtherFragment.createGenerationYearFragment(sn))
            fragments.add(SolarChartOtherFragment.createGenerationTotalFragment(sn))
        } else if (pageType == "consumption") {
            fragments.add(SolarChartDayFragment.createConsumption(sn))
            fragments.add(SolarChartOtherFragment.createConsumptionMonthFragment(sn))
            fragments.add(SolarChartOtherFragment.createConsumptionYearFragment(sn))
            fragments.add(SolarChartOtherFragment.createConsumptionTotalFragment(sn))
        }

        // Default current fragment.
        currentFragment = if (sn?.needHideDayChart() == true) {
            fragments[1]
        } else {
            fragments[0]
        }

        // ViewPager相关设置
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        // The second button is checked before the radio listener below is attached, so this does
        // not move the page; setCurrentItem does that explicitly.
        if (sn?.needHideDayChart() == true) {
            // 隐藏天图表
            viewModel!!.dayChartVisible.set(false)
            binding.secondRadioButton.isChecked = true
            binding.viewPager.setCurrentItem(1, false)
        }

        // 事件监听
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.radio_day_solar -> {
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.radio_month_solar -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                R.id.radio_total_trading -> {
                    binding.viewPager.setCurrentItem(3, false)
                }
                R.id.radio_year_trading -> {
                    binding.viewPager.setCurrentItem(2, false)
                }
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Maps the page back to a button: page 2 checks fourthRadioButton and page 3
                // checks thirdRadioButton. Checking a button fires the radio listener, which asks
                // for the page that is already current.
                when (position) {
                    0 -> {
                        binding.firstRadioButton.isChecked = true
                    }
                    1 -> {
                        binding.secondRadioButton.isChecked = true
                    }
                    2 -> {
                        binding.fourthRadioButton.isChecked = true
                    }
                    3 -> {
                        binding.thirdRadioButton.isChecked = true
                    }
                }

                // The default set earlier is needed because onPageSelected does not run for the
                // initial page. It also does not run for the jump to page 1 above, which happens
                // before this listener is added.
                currentFragment = fragments[position]
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A limit equal to the page count keeps all four children attached, so switching pages
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun onDayChartVisibilityChanged(isVisible: Boolean?) {
        // Reads the view model's flag, which onSnRefreshed sets before it posts the event, and
        // does not use the argument.
        if (viewModel?.dayChartVisible?.get() == false) {
            binding.viewPager.setCurrentItem(1, false)
        } else {
            val viewPager = binding.viewPager.findViewById<ScrollerViewPager>(R.id.viewPager)
            viewPager?.setCurrentItem(0, false)
        }
    }
}
