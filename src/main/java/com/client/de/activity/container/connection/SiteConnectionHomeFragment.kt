/*
 * Hosts two pages in a ViewPager, the site connection page at index 0 and the MainMeFragment page
 * at index 1, and keeps them in step with two checkable tab buttons. Checking a button jumps to
 * its page without animation, and swiping to a page checks the matching button. Page 0 pairs with
 * tabButtonSecond and page 1 with tabButtonFirst.
 */
package com.client.de.activity.container.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.client.de.R
import com.client.de.activity.container.SiteConnectionViewModel
import com.client.de.activity.me.MainMeFragment
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSiteConnectionHomeBinding
import com.client.de.BR

/**
 * Site Connection Main Page
 */
class SiteConnectionHomeFragment :
    BaseMvvmFragment<FragmentSiteConnectionHomeBinding, SiteConnectionViewModel>() {
    /**
     * The adapter reads this list for its page count and for each page.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_site_connection_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    public companion object FACTORY {
        @JvmStatic
        fun newInstance(): SiteConnectionHomeFragment {
            return SiteConnectionHomeFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        // Clearing first keeps a repeated initData from adding a second pair of pages.
        fragments.clear()
        fragments.add(SiteConnectionFragment.newInstance())
        fragments.add(MainMeFragment.newInstance())
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, so
        // per-page onResume work such as screen tracking runs only for that page.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

        }
        // A limit equal to the page count (2) keeps both pages alive instead of destroying the
        // off-screen one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the checked button, and that button's listener then selects the same
            // page again.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.tabButtonSecond.isChecked = true
                    1 -> binding.tabButtonFirst.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.tabButtonSecond.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.viewPager.setCurrentItem(0, false)
            }
        }
        binding.tabButtonFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.viewPager.setCurrentItem(1, false)
            }
        }
        // A button's listener fires only when its state changes, so the explicit setCurrentItem
        // still selects page 0 if tabButtonSecond was already checked.
        binding.tabButtonSecond.isChecked = true
        binding.viewPager.setCurrentItem(0, false)

    }
}
