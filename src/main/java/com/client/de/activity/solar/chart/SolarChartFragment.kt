/*
 * Hosts the solar chart screen: two chart containers, generation then consumption, built from the
 * serial number passed in and shown in a pager under a two-button tab group. The tabs and the
 * pager drive each other, and page changes update currentContainer, which removeContainer and
 * refreshContainer act on. The required order is newInstance storing the argument, initParam
 * reading it back, then initData building the pages and listeners.
 */
package com.client.de.activity.solar.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.solar.chart.chartcontainer.SolarChartContainerFragment
import com.client.de.base.BaseMvvmFragment
import com.client.de.base.CommonViewMode
import com.client.de.databinding.FragmentSolarChartBinding
import com.client.de.widgets.ScrollerViewPager
import com.lq.data.model.SnX

class SolarChartFragment :
    BaseMvvmFragment<FragmentSolarChartBinding, CommonViewMode>() {
    private var sn: SnX? = null
    /**
     * Set to the first container in initData and then follows the selected page; it is null before
     * initData runs.
     */
    private var currentContainer: SolarChartContainerFragment? = null
    /**
     * The pager adapter reads its count and its pages straight from this list, and getContainers
     * hands out this same live list.
     */
    private val containers: MutableList<SolarChartContainerFragment> =
        ArrayList<SolarChartContainerFragment>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_solar_chart
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        val args = getArguments()
        // Missing arguments leave sn null, and the containers are then built with null.
        sn = if (args != null) args.getParcelable(ARG_PARAM_SN) else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        val root = binding?.getRoot();
        val close = root?.findViewById<View?>(R.id.iv_close)
        if (close != null) {
            close.setOnClickListener(DebounceClickListener(close, 800))
        }

        val factory: SolarChartContainerFragment.Factory = SolarChartContainerFragment.Factory
        containers.add(factory.createGeneration(this.sn))
        containers.add(factory.createConsumption(this.sn))
        // Index 0 matches the pager's starting page, so currentContainer is correct before any
        // page event fires.
        currentContainer = this.containers.get(0)

        val viewPager = root?.findViewById<ScrollerViewPager?>(R.id.view_pager)
        if (viewPager != null) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches resumed. getItem returns the prebuilt instances instead of
            // creating new ones.
            viewPager.setAdapter(object : FragmentPagerAdapter(childFragmentManager, 1) {
                override fun getCount(): Int {
                    return containers.size
                }
                override fun getItem(position: Int): Fragment {
                    return containers[position]

                }
            })
        }

        val radioGroup = root?.findViewById<RadioGroup?>(R.id.rg_tabs)
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { rg: RadioGroup?, checkedId: Int ->
                onTabChecked(viewPager, rg, checkedId)
            })
        }

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Page 0 checks rb_tab_2 and page 1 checks rb_tab_1, the mirror of
                    // onTabChecked. The check calls back into onTabChecked, which asks for the
                    // page already shown.
                    when (position) {
                        0 -> if (radioGroup != null) {
                            val button = radioGroup.findViewById<RadioButton?>(R.id.rb_tab_2)
                            if (button != null) {
                                button.setChecked(true)
                            }
                        }

                        1 -> if (radioGroup != null) {
                            val button = radioGroup.findViewById<RadioButton?>(R.id.rb_tab_1)
                            if (button != null) {
                                button.setChecked(true)
                            }
                        }
                    }
                    // After initData, this is where the fragment moves currentContainer, so a tab
                    // tap reaches it through setCurrentItem firing a page selection.
                    setCurrentContainer(containers.get(position))
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        if (viewPager != null) {
            // A limit equal to the page count, two here, keeps both containers alive while the
            // other one is shown.
            viewPager.setOffscreenPageLimit(containers.size)
        }
        // setOnClickListener keeps one listener per view, so this image listener is the one left
        // on iv_close after the earlier assignment.
        val ivClose = root?.findViewById<ImageView?>(R.id.iv_close)
        if (ivClose != null) {
            ivClose.setOnClickListener(DebounceImageClickListener(ivClose, 800))
        }
    }

    fun getContainers(): MutableList<SolarChartContainerFragment> {
        return containers
    }

    fun setCurrentContainer(currentContainer: SolarChartContainerFragment?) {
        this.currentContainer = currentContainer
    }

    /**
     * Clears the container's own children first, then removes the container itself; commit
     * schedules the removal instead of running it at once. Does nothing when no container is
     * current.
     */
    fun removeContainer() {
        if (currentContainer != null) {
            currentContainer!!.removeChildFragments()
            val ft = getChildFragmentManager().beginTransaction()
            ft.remove(currentContainer!!).commit()
        }
    }

    fun refreshContainer() {
        if (currentContainer != null) {
            currentContainer!!.refreshCurrentFragment()
        }
    }

    companion object {
        private const val ARG_PARAM_SN = "param_sn"

        @JvmStatic
        fun newInstance(sn: SnX?): SolarChartFragment {
            val fragment = SolarChartFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM_SN, sn)
            fragment.setArguments(args)
            return fragment
        }

        // rb_tab_1 shows the second page, rb_tab_2 the first
        fun onTabChecked(
            viewPager: ScrollerViewPager?,
            group: RadioGroup?,
            id: Int
        ) {
            // Other ids and a null pager are ignored, and the switch jumps to the page without
            // scrolling.
            when (id) {
                R.id.rb_tab_1 -> if (viewPager != null) {
                    viewPager.setCurrentItem(1, false)
                }

                R.id.rb_tab_2 -> if (viewPager != null) {
                    viewPager.setCurrentItem(0, false)
                }
            }
        }
    }
}
