/*
 * Shows a tabbed usage screen: a pager holds one billing-period page and, unless the invoice is
 * closed, day, week and month pages built for yesterday's date, kept in step with a radio group.
 * onCreate reads the invoice id, site id and closed flag from the arguments. onViewCreated then
 * calls setupViews, which builds the page list once and binds the pager adapter and both
 * listeners. Selecting a page checks the matching radio button and records currentPage, and
 * checking a button moves the pager, so either control drives the other. refreshCurrent uses
 * currentPage to choose which pages to reload.
 */
package com.client.de.activity.billing.usage.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.dialog.CalendarDates
import app.dialog.DateMath
import app.session.AppSession
import com.client.de.R
import com.client.de.activity.billing.usage.smart.daily.BillUsageDailyFragment
import com.client.de.activity.billing.usage.smart.period.BillUsagePeriodFragment
import com.client.de.widgets.ScrollerViewPager

/**
 * A simple [Fragment] subclass.
 * Use the [BillUsageSmartFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BillUsageSmartFragment : Fragment() {
    private var rootView: View? = null

    /**
     * Set in onCreate from "param1". setupPager force-unwraps it, so building the period page
     * fails if the fragment was created without arguments.
     */
    private var invoiceId: Int? = null
    var titles: Array<String>? = null
        private set

    private var periodFragment: BillUsagePeriodFragment? = null
    private var dayFragment: BillUsageDailyFragment? = null
    private var weekFragment: BillUsageDailyFragment? = null
    private var monthFragment: BillUsageDailyFragment? = null

    /**
     * Index of the visible page. refreshCurrent only tells page 0 apart from every other page.
     */
    private var currentPage: Int = 0

    var radioGroup: RadioGroup? = null
        private set

    /**
     * When true, the pager shows only the period page and the radio group is hidden.
     */
    private var closed = false

    /**
     * Views looked up by id. The cache is cleared in onDestroyView so that views from a destroyed
     * hierarchy are not returned after the view is recreated.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or else looks it up in the current view. Only non-null results are
     * cached, so an id that is missing is looked up again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (null == view) {
            view = getView()?.findViewById(id)
            if (null != view) {
                viewCache[id] = view
            }
        }

        return view
    }

    val layoutId: Int
        get() = R.layout.frag_bill_usage_smart_with

    private val fragments = mutableListOf<Fragment>()

    /**
     * Starts as the session's site id. onCreate replaces it with "param3" and falls back to the
     * session value if that key is absent.
     */
    private var siteId: String = AppSession.instance.getSiteId()

    companion object {
        @JvmStatic
        fun newInstance(
            invoiceId: Int,
            close: Boolean,
            siteId: String
        ) = BillUsageSmartFragment().apply {
            // onCreate reads these same keys: param1 is the invoice id, param2 the closed flag and
            // param3 the site id.
            arguments = Bundle().apply {
                putInt("param1", invoiceId)
                putString("param3", siteId)
                putBoolean("param2", close)
            }
        }
    }

    fun setupViews(savedInstanceState: Bundle?) {
        /* set up page indicator */
        setupPager()
    }

    fun setupPager() {
        radioGroup = rootView?.findViewById(R.id.radio_group)

        // Pages are created only while the list is empty. A later setupPager call after the view
        // is recreated reuses the same page instances and titles instead of adding duplicates.
        if (this.fragments.size == 0) {
            // The titles must follow the same order as fragments, because getPageTitle indexes
            // titles by pager position.
            this.titles = if (closed) {
                arrayOf(
                    this.getString(R.string.xml_title_billing_period))



            } else {
                arrayOf(
                    this.getString(R.string.xml_title_billing_period),
                    this.getString(R.string.xml_solar_system__chart_day),
                    this.getString(R.string.xml_solar_system_week),
                    this.getString(R.string.xml_solar_system_chart_month))
            }


            this.periodFragment = BillUsagePeriodFragment.newInstance(this.invoiceId!!, this.siteId)
            this.fragments.add(this.periodFragment!!)

            /* create new fragments */
            if (!closed) {
                // Yesterday's date in ISO form, shared by all three daily pages. For example, if
                // today is the 10th, each page gets the 9th. A null result is passed on as an
                // empty string.
                val dayStr = CalendarDates.formatIsoDate(DateMath.subtractOneDay(DateMath.today()))

                this.dayFragment =
                    BillUsageDailyFragment.newInstance(dayStr ?: "", "day")
                this.fragments.add(this.dayFragment!!)

                this.weekFragment =
                    BillUsageDailyFragment.newInstance(dayStr ?: "", "week")
                this.fragments.add(this.weekFragment!!)

                this.monthFragment =
                    BillUsageDailyFragment.newInstance(dayStr ?: "", "month")
                this.fragments.add(this.monthFragment!!)
            }
        }

        // With a single page there is nothing to switch between, so the selector is hidden.
        if (closed) {
            radioGroup?.visibility = View.GONE
        }

        /* bind adapter to pager widget */
        (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles!![position]
                }
            }

        /* set up the page change listener */
        (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                setCurrentPage(position)
                // Positions 0 to 3 map to the period, day, week and month pages, matching the
                // order of fragments. Checking a button here also fires the radio listener below,
                // which sets the pager to the same position.
                when (position) {
                    0 -> {
                        radioGroup?.findViewById<RadioButton?>(R.id.radio_period)?.isChecked =
                            true
                    }
                    1 -> {
                        radioGroup?.findViewById<RadioButton?>(R.id.radio_day)?.isChecked = true
                    }
                    2 -> {
                        radioGroup?.findViewById<RadioButton?>(R.id.radio_week)?.isChecked = true
                    }
                    3 -> {
                        radioGroup?.findViewById<RadioButton?>(R.id.radio_month)?.isChecked = true
                    }
                    else -> {
                        //DO NOTHING
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Maps each radio id back to its page index, the reverse of the mapping in onPageSelected.
        // The change is made without animation.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.radio_period -> {
                    (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.setCurrentItem(0, false)
                }
                R.id.radio_day -> {
                    (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.setCurrentItem(1, false)
                }
                R.id.radio_week -> {
                    (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.setCurrentItem(2, false)
                }
                R.id.radio_month -> {
                    (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.setCurrentItem(3, false)
                }
            }

        }

        /* make the pager preload all tabs (so we don't need to refresh them) */
        (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.offscreenPageLimit = fragments.size
        /* select the day tab by default */
        if (!closed) {
            // The day page (index 1) is the default. For a closed invoice the pager stays on page
            // 0 and currentPage keeps its initial value of 0.
            radioGroup?.findViewById<RadioButton?>(R.id.radio_day)?.isChecked = true
            (getCachedView(R.id.vp_content) as ScrollerViewPager?)?.setCurrentItem(1, false)
            setCurrentPage(1)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            this.invoiceId = it.getInt("param1")
            this.siteId = it.getString("param3", AppSession.instance.getSiteId())
        }
        // Read separately from the other arguments, so if there are no arguments this defaults to
        // false.
        this.closed = this.arguments?.getBoolean("param2") ?: false
    }

    /**
    refresh the current page
     **/
    fun refreshCurrent() {
        // Page 0 refreshes the period page. Any other page reloads all three daily pages through
        // reloadIfNeeded, not only the visible one.
        if (currentPage == 0) {
            this.periodFragment?.refresh()
        } else {
            this.dayFragment?.reloadIfNeeded()
            this.weekFragment?.reloadIfNeeded()
            this.monthFragment?.reloadIfNeeded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to a parent. setupPager searches rootView for the radio
        // group.
        rootView = inflater.inflate(this.layoutId, null, false);

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops references to views from the destroyed hierarchy.
        this.clearViewCache();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after the view exists, because getCachedView looks views up through getView().
        this.setupViews(savedInstanceState)
    }

    /**
     * Called by the page listener and by the default day selection in setupPager.
     */
    fun setCurrentPage(page: Int) {
        this.currentPage = page
    }
}
