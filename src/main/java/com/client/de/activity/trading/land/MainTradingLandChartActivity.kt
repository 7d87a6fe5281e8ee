/*
 * Landscape screen that draws a day line chart and a week candle chart from one TradingModel. The
 * user can step the selected date back or forward, pick a date from a calendar, or switch between
 * day and week mode. start passes in the date, the mode and an optional preloaded model. Without a
 * model, the view model fetches one, and every later date change goes through reloadChart, which
 * refreshes the date label and right arrow and then reloads. On back, the current model, date and
 * mode are returned to the caller.
 */
package com.client.de.activity.trading.land

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.chart.ChartStyles
import app.dialog.CalendarDates
import app.dialog.DateMath
import app.dialog.DateTextUtils
import com.client.de.R
import com.client.de.activity.calendar.CalendarActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityMainTradingLandChartBinding
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.gyf.immersionbar.ImmersionBar
import com.lq.data.model.TradingModel
import unnamed.onSafeClick
import java.util.Date
import com.client.de.BR

class MainTradingLandChartActivity :
    BaseMvvmActivity<ActivityMainTradingLandChartBinding, MainTradingChartLandViewModel>() {

    /** 选中的日期 */
    var selectedDate: Date? = null
    private var initialDate: Date? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main_trading_land_chart
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        // If no date is passed, the screen starts on today.
        selectedDate = intent.getSerializableExtra("date") as Date?
        if (selectedDate == null) {
            selectedDate = DateMath.today()
        } else {
            initialDate = selectedDate
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // On notch screens, both side margins are set to the notch height so the content clears
        // the cutout whichever way the device is turned.
        if (ImmersionBar.hasNotchScreen(this)) {
            val lp = findViewById<LinearLayout>(R.id.layout_contentContainer_tradingLand)?.layoutParams as LinearLayout.LayoutParams?
            lp?.leftMargin = ImmersionBar.getNotchHeight(this)
            lp?.rightMargin = ImmersionBar.getNotchHeight(this)
        }

        ChartStyles.LineChartHelper.setupLineChart(findViewById<LineChart>(R.id.lineChart_trading))
        ChartStyles.CandleChartHelper.setupCandleChart(findViewById<CandleStickChart>(R.id.candleChart_trading))

        val isWeek = intent.getBooleanExtra("week",false)
        if(isWeek){
            findViewById<RadioButton>(R.id.radio_day_trading)?.isChecked = false
            findViewById<RadioButton>(R.id.radio_week_trading)?.isChecked = true
        }else{
            findViewById<RadioButton>(R.id.radio_day_trading)?.isChecked = true
            findViewById<RadioButton>(R.id.radio_week_trading)?.isChecked = false
        }
        // chartChecked true means week mode, and the click handlers read it. It must be set before
        // updateDateControls, which uses it to pick the label format.
        binding?.chartChecked = isWeek
        updateDateControls()

        // A model passed in is drawn directly without a request. Otherwise data for selectedDate
        // is loaded with the loading indicator shown.
        val trading = intent.getSerializableExtra("model") as TradingModel?
        if(trading != null){
            showTradingChart(trading)
        }else{
            viewModel?.loadTradingData(true, selectedDate)
        }

    }


    override fun initViewModel(): MainTradingChartLandViewModel {
        return ViewModelProviders
            .of(this, AppViewModelFactory.getInstance(application))
            .get(MainTradingChartLandViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.tradingLiveData.observe(this) { model ->
            showTradingChart(model)
        }

    }

    override fun initBackButton() {
        super.initBackButton()

        // The left arrow goes back one week in week mode or one day in day mode, with no lower
        // limit.
        findViewById<ImageView>(R.id.iv_LeftDate_trading)?.let {
            onSafeClick(it) { view ->
                selectedDate?.let { date ->
                    selectedDate = if (binding?.chartChecked == true) {
                        DateMath.subtractOneWeek(date)
                    } else DateMath.subtractOneDay(date)
                    reloadChart()
                }

            }
        }
        // In week mode, a step that would pass today stops at today. In day mode one day is added
        // with no limit, but updateDateControls hides this arrow once the date is today.
        findViewById<ImageView>(R.id.iv_rightDate_trading).let {
            onSafeClick(it) {
                selectedDate?.let { date ->
                    selectedDate = if (binding?.chartChecked == true) {
                        val d = DateMath.addOneWeek(date)
                        if (d.after(DateMath.today())) {
                            DateMath.today()
                        } else d
                    } else {
                        DateMath.addOneDay(date)
                    }
                    reloadChart()
                }
            }
        }
        findViewById<TextView>(R.id.tv_date_trading)?.let {
            onSafeClick(it) { view ->
                selectedDate?.let {
                    // Request code 0 matches the branch handled in onActivityResult.
                    CalendarActivity.LAUNCHER.launch(this, it, 0)
                }

            }
        }

        // A mode change only refreshes the date label and arrow. No new data is fetched, because
        // both charts are already drawn from the current model.
        findViewById<RadioGroup>(R.id.radioGroup_trading).setOnCheckedChangeListener { _, _ ->
            updateDateControls()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    // A missing date extra leaves the selection as it was. A returned value is
                    // cast to Date.
                    val date = data?.getSerializableExtra("date")
                    date?.let {
                        selectedDate = it as Date
                        reloadChart()
                    }
                }
            }
        }
    }

    /**
     * Day data feeds the line chart and week data feeds the candle chart. Both are redrawn on
     * every update, and null chart data is passed to the helpers as nulls.
     */
    fun showTradingChart(model: TradingModel) {
        binding?.tradingModel = model

        //show line chart
        val lineChart = findViewById<LineChart>(R.id.lineChart_trading)
        ChartStyles.LineChartHelper.showLineChart(
            lineChart,
            model.chart_day_data?.titles,
            model.chart_day_data?.title_data,
            model.chart_day_data?.price_data,
            model.chart_day_data?.display_data
        )

        //show candle chart
        val candleChart = findViewById<CandleStickChart>(R.id.candleChart_trading)
        ChartStyles.CandleChartHelper.showCandleChart(
            candleChart,
            model.chart_week_data?.titles,
            model.chart_week_data?.week_title_data,
            model.chart_week_data?.week_price_data,
            model.chart_week_data?.week_display_data
        )
    }

    private fun reloadChart() {
        updateDateControls()
        viewModel?.loadTradingData(true, selectedDate)
    }

    /**
     * Week mode example: a date in an earlier week, before startOfWeek and not on the same day,
     * shows the right arrow. A date inside the current week hides it. In day mode the arrow is
     * hidden only when the date is today.
     */
    fun updateDateControls() {
        selectedDate?.let {
            if (binding?.chartChecked == true) {
                findViewById<TextView>(R.id.tv_date_trading)?.text =
                    DateTextUtils.weekRangeText(it)
                if (it.before(CalendarDates.startOfWeek())) {
                    if (!CalendarDates.isSameDayDate(it, CalendarDates.startOfWeek())) {
                        findViewById<ImageView>(R.id.iv_rightDate_trading).visibility =
                            View.VISIBLE
                        return@let
                    }
                }
                findViewById<ImageView>(R.id.iv_rightDate_trading).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tv_date_trading)?.text =
                    DateTextUtils.formatLongDate(it)
                if (CalendarDates.isSameDayDate(it, DateMath.today())) {
                    findViewById<ImageView>(R.id.iv_rightDate_trading).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_rightDate_trading).visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The result reuses this activity's own intent, with the extras "landData", "landDate" and
     * "landWeek" added for the caller.
     */
    override fun onBackPressed() {
        intent.putExtra("landData", binding?.tradingModel)
        intent.putExtra("landDate",selectedDate)
        intent.putExtra("landWeek",binding?.chartChecked)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        /**
         * The extra keys "model", "date" and "week" match the ones read in initParam and
         * initTitleBar. The result is delivered to the given fragment with reqCode.
         */
        fun start(fragment: Fragment, reqCode: Int,date: Date?,model: TradingModel?, isWeekSelected:Boolean) {
            val intent = Intent(fragment.context, MainTradingLandChartActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("date",date)
            intent.putExtra("week",isWeekSelected)
            fragment.startActivityForResult(intent,reqCode)
        }
    }


}
