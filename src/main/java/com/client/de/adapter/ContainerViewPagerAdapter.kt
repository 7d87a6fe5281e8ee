/*
 * Serves a fixed list of fragments to a ViewPager. The page count is the list size, each position
 * indexes the list directly, and only the current page's fragment reaches the resumed state.
 */
package com.client.de.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ContainerViewPagerAdapter(fm: FragmentManager, fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pageFragments: List<Fragment> = fragments

    override fun getCount(): Int {
        return pageFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return pageFragments[position]
    }

}
