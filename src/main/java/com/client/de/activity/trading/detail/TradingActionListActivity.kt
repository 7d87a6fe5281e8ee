/*
 * Builds three transaction pages in a pager, switched by a radio group, and a title-bar button
 * that opens a filter sheet. Serial numbers come from the intent in initParam, or from saved state
 * in initData, and are handed to every page. A choice in the filter sheet returns through
 * onFilterSelected. That method stores the filters for the next sheet, pushes them to each page
 * and recolours the title button.
 */
package com.client.de.activity.trading.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.trading.detail.fragment.SeldeMexFragment
import com.client.de.base.BaseMvvmActivity
import com.client.de.base.CommonViewMode
import com.client.de.databinding.ActivityTradingActionListBinding
import com.client.de.widgets.NoScrollViewPager
import dialogs.FilterListener
import dialogs.FilterSheet
import com.client.de.BR

/**
 * Hosts three SeldeMexFragment pages (TRADING, UPCOMING, INVALID) that share one
 * serial-number list and one pair of filters.
 */
@Route(path = "/de/trading/transactions")
class TradingActionListActivity : BaseMvvmActivity<ActivityTradingActionListBinding,
        CommonViewMode>(), FilterListener {


    /**
     * Null becomes an empty array before it reaches the pages, so a missing "sn" extra still
     * builds all three pages.
     */
    var serialNumbers: Array<String>? = null
    private val fragments: MutableList<SeldeMexFragment> =
        ArrayList()

    /**
     * Both filters start empty and change only in onFilterSelected. newInstance receives
     * fromFilter in its filterType slot and transactionFilter in its chargeType slot.
     */
    var fromFilter = ""
    var transactionFilter = ""
    var tradingRequest: FilterSheet? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A saved array replaces the one read from the intent, so a recreated activity keeps the
        // same serials.
        if (savedInstanceState != null) {
            serialNumbers = savedInstanceState.getStringArray("sn")
        }
        // Clearing first stops a second initData call from leaving six pages in the list.
        fragments.clear()
        fragments.add(
            SeldeMexFragment.newInstance(
                "TRADING",
                serialNumbers ?: emptyArray(),
                fromFilter,
                transactionFilter,
                false
            )
        )
        fragments.add(
            SeldeMexFragment.newInstance(
                "UPCOMING",
                serialNumbers ?: emptyArray(),
                fromFilter,
                transactionFilter,
                false
            )
        )
        fragments.add(
            SeldeMexFragment.newInstance(
                "INVALID",
                serialNumbers ?: emptyArray(),
                fromFilter,
                transactionFilter,
                false
            )
        )
        findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.run {
            // The adapter returns the list's own instances. These are the same objects
            // onFilterSelected updates. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
            // selected page is resumed, so only that page runs its onResume load.
            adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        // A limit equal to the page count (3) keeps every page alive once created.
        findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.offscreenPageLimit =
            fragments.size
        findViewById<RadioButton>(R.id.rb_tab_left)?.isChecked = true
        // The pager does not save or restore its own view state.
        findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.isSaveEnabled = false
    }

    override fun recreateActivity() {
        recreate()

    }


    // The title bar is found in initTitleBar, after initData.
    override fun initTitleBar() {
        super.initTitleBar()
        initTitleBarRight()
        initTitleClick()
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<RadioGroup>(R.id.rg_tab_tradingdetail)?.setOnCheckedChangeListener(
            this::onTabChecked
        )
    }

    /**
     * Maps the three radio ids to pages 0, 1 and 2 with no scroll animation. Any other id changes
     * nothing.
     */
    private fun onTabChecked(group: RadioGroup, i: Int) {
        when (i) {
            R.id.rb_tab_left -> {
                findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.setCurrentItem(
                    0,
                    false
                )
            }

            R.id.rb_tab_center -> {
                findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.setCurrentItem(
                    1,
                    false
                )
            }

            R.id.rb_tab_right -> {
                findViewById<NoScrollViewPager>(R.id.vp_content_seldemex)?.setCurrentItem(
                    2,
                    false
                )
            }

        }
    }

    private fun initTitleClick() {
        titleBar?.layout_container_title_right?.run {
            // Taps on the right title container less than 800 ms apart open no second sheet.
            setOnClickListener(ThrottledClickListener(this, 800L, this@TradingActionListActivity))
        }
    }

    private fun initTitleBarRight() {
        titleBar?.tv_right_title?.setText(getString(R.string.trading_filter))
        titleBar?.tv_right_title?.visibility = View.VISIBLE
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trading_action_list
    }

    override fun initParam() {
        super.initParam()
        intent?.run {
            serialNumbers = getStringArrayExtra("sn")
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "sn" key that initData reads back.
        outState.putStringArray("sn", serialNumbers)
    }

    /**
     * Called by the filter sheet with the chosen values. The title text turns accent-coloured when
     * either filter is non-empty. For example, "" and "x" give accent, while "" and "" give the
     * default colour.
     */
    override fun onFilterSelected(transactionFilter: String, fromFilter: String) {
        this.transactionFilter = transactionFilter
        this.fromFilter = fromFilter
        fragments.forEach {
            it.updateFilter(transactionFilter, fromFilter)
        }
        if (TextUtils.isEmpty(transactionFilter) && TextUtils.isEmpty(fromFilter)) {
            titleBar?.tv_right_title?.setTextColor(resources.getColor(R.color.title_right_text))
        } else {
            titleBar?.tv_right_title?.setTextColor(resources.getColor(R.color.accent))
        }
    }

}
