/*
 * Shows a chart with a kWh y-axis for one SnX device, set up by the "pageType" and "timeType"
 * strings that the factory methods put into the fragment arguments. initParam reads those strings,
 * and initView copies them into the fragment-scoped SolarChartViewModel. That view model owns the
 * selected date, the loading flag and the bound texts; the fragment only changes the date and asks
 * it to load. The date changes through the two arrow images, which step by one month or year, or
 * through the date picked in CalendarActivity. Each change is posted on RxBus as a
 * SolarRefreshTimeEvent and then set on the view model, while a time broadcast receiver, active
 * only between onResume and onPause, keeps the date text current.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.chart.ChartStyles
import app.dialog.DateMath
import com.client.de.R
import com.client.de.activity.calendar.CalendarActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmFragment
import com.client.de.databinding.FragmentSolarChartOtherBinding
import com.client.de.model.event.SolarRefreshTimeEvent
import com.lq.data.model.SnX
import me.goldze.mvvmhabit.bus.RxBus
import unnamed.ViewClickUtils
import java.util.Date
import com.client.de.BR

/**
 * Chart page for solar generation or consumption, by month, year or total.
 */
class SolarChartOtherFragment :
    BaseMvvmFragment<FragmentSolarChartOtherBinding, SolarChartViewModel>() {

    /**
     * Either "generation" or "consumption" from the factory methods; any other value leaves the
     * summary text unset in updateTitle.
     */
    private var pageType = "generation"
    /**
     * One of "month", "year" or "total"; with "total" the arrow listeners change nothing.
     */
    private var timeType = "month"

    /**
     * Read from the "sn" argument, may be null, and passed unchanged to the view model in
     * initView.
     */
    private var sn: SnX? = null

    override fun initParam() {
        super.initParam()
        // Missing arguments fall back to the same defaults as the fields, so a fragment built
        // without a factory behaves as monthly generation.
        this.pageType = arguments?.getString("pageType") ?: "generation"
        this.timeType = arguments?.getString("timeType") ?: "month"
        this.sn = arguments?.getParcelable("sn")
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_solar_chart_other
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): SolarChartViewModel {
        // Scoped to this fragment, so each instance keeps its own view model and selected date.
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(requireActivity().application))
            .get(SolarChartViewModel::class.java)
    }

    /**
     * Looked up by id in initView rather than through the binding; tapping it opens the calendar.
     */
    lateinit var tv_date_solar: TextView

    override fun initView() {
        super.initView()

        // The view model gets the device and both type strings here, before onResume asks it to
        // load.
        viewModel?.setSn(sn)

        viewModel?.title?.set(pageType)
        viewModel?.chartType?.set(timeType)
        // Relies on pageType and timeType having already been read by initParam.
        updateTitle()

        // Only totals clear the view model's visible flag; month and year leave it as it is.
        if (timeType == "total") {
            viewModel?.visible?.set(false)
        }

        tv_date_solar = binding.root.findViewById(R.id.tv_date_solar)
        // Each listener gets an 800 ms window, and the check in its onClick drops a second tap
        // that falls inside it.
        tv_date_solar.setOnClickListener(
            DateClickListener(
                tv_date_solar,
                800,
                this
            )
        )
        binding.firstImage.setOnClickListener(NextDateClickListener(binding.firstImage, 800, this))
        binding.secondImage.setOnClickListener(PreviousDateClickListener(binding.secondImage, 800, this))

        ChartStyles.setYAxisRenderer(binding.chart, "kWh")

    }

    /**
     * Load data when fragment resume.
     */
    override fun onResume() {
        super.onResume()
        // The date text is refreshed first, since the clock may have moved while the page was
        // paused.
        viewModel?.updateDateText()
        // A new load is skipped while the view model still reports one in progress.
        val isLoading = viewModel?.getLoading()?.get() == true
        if (!isLoading){
            loadData()
        }
        // Paired with unregisterTimeReceiver in onPause, so the receiver is registered only while
        // the page is resumed.
        registerTimeReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterTimeReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadData() {
        // Passes true, whereas reloadData passes false; the meaning of the flag lives in the view
        // model.
        viewModel?.loadData(true)
    }

    /**
     * Public entry for other callers: it refreshes the date text and loads with false, without the
     * loading check that onResume makes.
     */
    fun reloadData() {
        viewModel?.updateDateText()
        viewModel?.loadData(false)
    }

    class DateClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SolarChartOtherFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Throttle example: with an interval of 800 and the last accepted click at 10000 ms, a
            // click at 10500 gives 500 and is ignored, while one at 10900 gives 900 and passes;
            // the last time is kept per target view through ViewClickUtils.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within the interval, except on checkable views
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
                ViewClickUtils.setLastClickTime(target, currentTimeMillis)
                val textView = target as TextView
                val date = fragment.viewModel.getDate()
                // Request code 34 is the same code onActivityResult checks before it reads the
                // picked date.
                CalendarActivity.LAUNCHER.launchFromFragment(fragment, date, 34)
            }
        }
    }

    class NextDateClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SolarChartOtherFragment
    ) : View.OnClickListener {
        /**
         * Moves the date back by one month on "month" pages or one year on "year" pages; a null
         * date or a "total" page leaves everything unchanged.
         */
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
                ViewClickUtils.setLastClickTime(target, currentTimeMillis)
                val imageView = target as ImageView
                val date = fragment.viewModel?.getDate()
                if (date != null) {
                    when(fragment.timeType) {
                        "month" -> {
                            val newDate = DateMath.subtractOneMonth(date)
                            // The new date is broadcast on RxBus and then stored in this
                            // fragment's view model, the same two steps that follow every date
                            // change in this class.
                            RxBus.getDefault().post(SolarRefreshTimeEvent(newDate))
                            fragment.viewModel.setDate(newDate)
                        }
                        "year" -> {
                            val newDate = DateMath.subtractOneYear(date)
                            RxBus.getDefault().post(SolarRefreshTimeEvent(newDate))
                            fragment.viewModel.setDate(newDate)
                        }
                    }
                }
            }
        }
    }

    class PreviousDateClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SolarChartOtherFragment
    ) : View.OnClickListener {
        /**
         * Same throttle and the same two steps as NextDateClickListener, but the date moves
         * forward by one month or year.
         */
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
                ViewClickUtils.setLastClickTime(target, currentTimeMillis)
                val imageView = target as ImageView
                val date = fragment.viewModel?.getDate()
                if (date != null) {
                    when(fragment.timeType) {
                        "month" -> {
                            val newDate = DateMath.addOneMonth(date)
                            RxBus.getDefault().post(SolarRefreshTimeEvent(newDate))
                            fragment.viewModel.setDate(newDate)
                        }
                        "year" -> {
                            val newDate = DateMath.addOneYear(date)
                            RxBus.getDefault().post(SolarRefreshTimeEvent(newDate))
                            fragment.viewModel.setDate(newDate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wrapper for CalendarActivity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; only code 34, used by
        // DateClickListener, carries a date.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 34) {
                // The "date" extra is cast to a nullable Date, so when the extra is missing the
                // apply block below is skipped.
                val date = data?.getSerializableExtra("date") as Date?
                date?.apply{
                    RxBus.getDefault().post(SolarRefreshTimeEvent(this))
                    viewModel.setDate(this)
                }
            }
        }
    }

    /**
     * Picks one of six summary strings from the pageType and timeType pair; any other combination
     * leaves summaryText unchanged.
     */
    private fun updateTitle() {
        if (pageType == "generation") {
            when (timeType) {
                "year" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_by_year))
                }
                "month" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_by_month))
                }
                "total" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_by_total))
                }
            }
        } else if (pageType == "consumption") {
            when (timeType) {
                "year" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_cons_by_year))
                }
                "month" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_cons_by_month))
                }
                "total" -> {
                    viewModel?.summaryText?.set(getResources().getString(R.string.lq_app_solar_summary_cons_by_total))
                }
            }
        }
    }

    /**
     * Every factory builds the same three-entry bundle and differs only in the two type strings,
     * which initParam reads back; sn may be null.
     */
    companion object FragmentFactory {

        @JvmStatic
        fun createGenerationMonthFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "generation")
            bundle.putString("timeType", "month")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createGenerationYearFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "generation")
            bundle.putString("timeType", "year")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }


        @JvmStatic
        fun createGenerationTotalFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "generation")
            bundle.putString("timeType", "total")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createConsumptionMonthFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "consumption")
            bundle.putString("timeType", "month")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createConsumptionYearFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "consumption")
            bundle.putString("timeType", "year")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createConsumptionTotalFragment(sn: SnX?): SolarChartOtherFragment {
            val fragment =
                SolarChartOtherFragment()
            val bundle = Bundle()
            bundle.putString("pageType", "consumption")
            bundle.putString("timeType", "total")
            bundle.putParcelable("sn", sn)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * One instance lives as long as the fragment, so the object that is registered is the one
     * later unregistered; a matching broadcast only refreshes the date text and does not reload
     * data.
     */
    private val timeChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel?.updateDateText()
        }
    }

    /**
     * Refreshes the date text when the clock ticks or the time or time zone changes.
     */
    private fun registerTimeReceiver() {
        val timeZoneIntentFilter =
            IntentFilter()
        timeZoneIntentFilter.addAction(Intent.ACTION_TIME_TICK)
        timeZoneIntentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        timeZoneIntentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        // Skipped when the fragment has no context; ACTION_TIME_TICK arrives once a minute, so
        // while the page is resumed the text is refreshed at least that often.
        context?.registerReceiver(timeChangeReceiver, timeZoneIntentFilter)
    }

    /**
     * Stops listening for time changes.
     */
    private fun unregisterTimeReceiver() {
        // Runs in onPause after the registration made in onResume, so each unregister matches an
        // earlier register.
        context?.unregisterReceiver(timeChangeReceiver)
    }
}
