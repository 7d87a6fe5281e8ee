/*
 * Shows smart-meter usage for one day, week or month period as a bar chart, with buy and sell
 * totals in a footer. The date and period type come in through newInstance arguments and are read
 * back in initParam. initViewEvents passes them to the view model only while no data has been
 * loaded, then wires the previous, next and calendar controls. Those controls, and
 * onActivityResult, change the view model's start date and the fragment's date string together and
 * then call refresh. The dataLoaded flag decides whether onResume fetches again and whether that
 * seeding is skipped.
 */
package com.client.de.activity.billing.usage.smart.daily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentBillUsageDailyBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.chart.ChartStyles
import app.dialog.CalendarDates
import app.dialog.DateTextUtils
import app.format.AmountFormatter
import java.util.Date
import kotlin.math.abs
import com.client.de.BR

class BillUsageDailyFragment : BaseMvvmFragment<FragmentBillUsageDailyBinding, BillUsageDailyViewModel>() {
    // public, for the click listeners of this package
    val viewModel get() = super.viewModel

    /**
     * ISO date string of the period start; onDateChanged, onActivityResult and the previous and
     * next listeners each rewrite it together with eletricScoreStartDate.
     */
    var date: String? = null
    /**
     * Period type: "month" and "week" choose month or week steps in the listeners, and any other
     * value, null included, steps by one day; only "month" changes label formatting.
     */
    var type: String? = null
    /**
     * End of the range handed to the calendar screen; only onDateChanged sets it, so the picker
     * falls back to DateMath.normalizedNow() while it is null.
     */
    var selectedDate: Date? = null

    companion object {
        /**
         * The "date" and "type" keys must match the ones initParam reads back.
         */
        fun newInstance(date: String, type: String): BillUsageDailyFragment {
            val args = Bundle()
            args.putString("date", date)
            args.putString("type", type)
            val fragment = BillUsageDailyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs for each dateEvent value; start and end are parsed from the same string, so the range
     * collapses to that single date.
     */
    private fun onDateChanged(date: String?) {
        this.date = date
        viewModel.eletricScoreStartDate = CalendarDates.parseIsoDate(date)
        selectedDate = CalendarDates.parseIsoDate(this.date)
        viewModel.eletricScoreEndDate = selectedDate
    }

    /**
     * The x value truncates to an index into the smart_meter_data titles, so 2.7 reads titles[2].
     * Negative x, missing bill data or an empty list give an empty string, and the negative check
     * matters because formatTitle only guards the upper bound.
     */
    fun formatXLabel(xValue: Float): String {
        if (xValue < 0) return ""
        val billData = viewModel.billData.get()
        val titles = billData?.smart_meter_data?.titles ?: return ""
        if (titles.isEmpty()) return ""
        return formatTitle(titles, xValue.toInt())
    }

    /**
     * An index past the end gives an empty title, which for month periods is still passed through
     * dayMonthSlashToText.
     */
    private fun formatTitle(titles: List<String>, index: Int): String {
        val title = if (index >= titles.size) "" else "${titles[index]}"
        return if (type == "month") {
            DateTextUtils.dayMonthSlashToText(title)
        } else title
    }

    // Refreshes without the loading state, only once data has been loaded
    fun reloadIfNeeded() {
        if (viewModel?.dataLoaded()?.get() == true) {
            viewModel?.setLoadingVisible(false)
            viewModel.refresh(false)
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getContentRootView(): View? {
        return view?.findViewById<FrameLayout>(R.id.layout_content_usageDaily)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bill_usage_daily
    }

    override fun initViewEvents() {
        super.initViewEvents()
        // Seeding is skipped once data is loaded, so the view model's current period type and
        // start date are not overwritten by the argument date.
        val isInit = viewModel?.dataLoaded()?.get()
        if (isInit != true) {
            viewModel?.periodType?.set(type)
            viewModel.eletricScoreStartDate = CalendarDates.parseIsoDate(this.date)
        }
        val previousIcon = view?.findViewById<ImageView>(R.id.iv_LeftDate_billUsage)
        // All three controls use an 800 ms click throttle, and each listener holds this fragment
        // to read and update its date state.
        previousIcon?.setOnClickListener(PrevDateClickListener(previousIcon, 800L, this))
        val nextIcon = view?.findViewById<ImageView>(R.id.iv_rightDate_billUsage)
        nextIcon?.setOnClickListener(NextDateClickListener(nextIcon, 800L, this))
        val calendarIcon = view?.findViewById<TextView>(R.id.tv_date_billUsage)
        calendarIcon?.setOnClickListener(DatePickerClickListener(calendarIcon, 800L, this))
        val dailyChart = view?.findViewById<BarChart>(R.id.dailyChart)
        dailyChart?.setNoDataText(getString(R.string.str_no_chart_data))
        ChartStyles.setYAxisRenderer(binding.chart, "kWh")
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entryScr: Entry?, h: Highlight?) {
                if (entryScr is BarEntry) {
                    val entry = entryScr
                    // abs drops the sign of the first stacked value so the sell amount shows as
                    // positive; the second value is the buy amount. For example, yVals [-1.5, 3.2]
                    // give a sell total built from 1.5 and a buy total from 3.2, each with kWh
                    // appended.
                    viewModel.totalSell.set("${AmountFormatter.format(abs(entry.yVals[0]))}kWh")
                    viewModel.totalBuy.set("${AmountFormatter.format(entry.yVals[1])}kWh")
                    viewModel.periodLabel.set(formatXLabel(entry.x))
                    // The dark footer marks that the totals now describe one bar rather than the
                    // whole period.
                    binding.footerUsage.layout.setBackgroundResource(R.drawable.rl_with_corners_dark)
                }
            }

            override fun onNothingSelected() {
                viewModel.totalBuy.set(viewModel.billData.get()?.smart_meter_data?.getTotalBuyWithUnit())
                viewModel.totalSell.set(viewModel.billData.get()?.smart_meter_data?.getTotalSellWithUnit())
                viewModel.periodLabel.set(resources.getString(R.string.str_usage_daily_summary))
                // Colour 0 is fully transparent in ARGB, which undoes the dark footer set on
                // selection.
                binding.footerUsage.layout.setBackgroundColor(0)
            }
        })
        // Set only when empty, so a label the view model already holds, such as a selected bar's,
        // survives a second call.
        if (TextUtils.isEmpty(viewModel.periodLabel.get())) {
            viewModel.periodLabel.set(resources.getString(R.string.str_usage_daily_summary))
        }
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            date = it.getString("date")
            type = it.getString("type")
        }
    }

    override fun initViewModel(): BillUsageDailyViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(BillUsageDailyViewModel::class.java)
    }

    override fun onLoadRetryGloading() {
        if (date != null) {
            viewModel.refresh(true)
        }
    }

    override fun showLoadFailedGloading() {
        super.showLoadFailedGloading()
        // Clearing dataLoaded makes the next onResume fetch again, and lets initViewEvents reseed
        // the period type and start date.
        viewModel?.dataLoaded()?.set(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dateEvent.observe(this, Observer {
            onDateChanged(it)
        })
    }

    override fun onResume() {
        super.onResume()
        val isInit = viewModel?.dataLoaded()?.get()
        // The first fetch passes true, while reloadIfNeeded passes false after hiding the loading
        // state.
        if (isInit != true) {
            viewModel.refresh(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 is the one DatePickerClickListener passes to
            // CalendarActivity.launchForRange.
            if (requestCode == 0) {
                val er = data?.getSerializableExtra("date")
                if (er != null) {
                    // Only the start date changes here; selectedDate keeps its earlier value for
                    // the next picker launch.
                    viewModel.eletricScoreStartDate = er as Date
                    viewModel.eletricScoreStartDate?.let {
                        date = CalendarDates.formatIsoDate(it)
                        viewModel.refresh(true)
                    }
                }
            }
        }
    }
}
