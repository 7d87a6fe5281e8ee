/*
 * Runs the trading tab. It keeps a selected date and a selected trading period, asks the view
 * model for trading data and five-minute prices, and shows the results through data binding and
 * two charts. On resume it does either a first load with a loading dialog or a quiet reload. When
 * trading data arrives it stores the serial list and restarts a 30-second polling loop. When
 * prices arrive it rebuilds the period picker and keeps or resets the selected period. Date
 * arrows, pull-to-refresh and activity results all pass through updateDateLabels and
 * loadTradingData, and each load stops polling until new trading data starts it again.
 */
package com.client.de.activity.trading

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import app.chart.ChartStyles
import app.dialog.CalendarDates
import app.dialog.DateMath
import app.dialog.DateTextUtils
import app.dialog.DialogHelper
import app.dialog.LogUtils
import app.dialog.SpanHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.route.RouteNavigator
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.PdfViewWebActivity
import com.client.de.activity.calendar.CalendarActivity
import com.client.de.activity.trading.land.MainTradingLandChartActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.MainBaseTabFragment
import com.client.de.databinding.FragmentMainTradingBinding
import com.client.de.model.event.MessageEvent
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.client.de.widgets.AppButton
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.lq.data.model.PeriodCollection
import com.lq.data.model.TradingModel
import com.lq.data.model.TradingPricePerFiveMin
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Date
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.bus.RxBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ViewClickUtils
import com.client.de.BR

class MainTradingFragment : MainBaseTabFragment<FragmentMainTradingBinding, MainTradingViewModel>() {
    /**
     * One element of the view model's period_collection, or null after an empty price list; its
     * start and end times feed the discharge request.
     */
    private var selectedPeriod: PeriodCollection? = null
    /**
     * Null until ensureSelectedDate or a retry sets it to today; the arrow and date-label clicks
     * do nothing while it is null.
     */
    private var selectedDate: Date? = null
    /**
     * Becomes true on the first trading model and stays true; it gates the price refresh triggered
     * by time broadcasts.
     */
    private var hasLoadedData = false
    private var needsInitialLoad = false
    /**
     * Serial list from the latest trading model; the history button does nothing until this is
     * set.
     */
    private var snList: Array<String?>? = null
    /**
     * Handle of the 30-second polling loop; disposed before every load, on restart and in
     * onDestroy.
     */
    private var refreshDisposable: Disposable? = null
    private var initTime: Date? = null

    /**
     * Registered in onResume and removed in onPause, so clock ticks, time changes and time zone
     * changes only relabel and refetch while the tab is in the foreground.
     */
    private val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateDateLabels()
            refreshIfLoadedInstance()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_trading
    }

    override fun initViewModel(): MainTradingViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory)[MainTradingViewModel::class.java]
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Polling restarts on each trading model, so the first silent refresh comes 30 seconds
        // after the latest data rather than after the request.
        viewModel.getTradingModelEvent().observe(this) {
            applyTradingModel(it)
            startPeriodicRefresh()
        }
        viewModel.getPricePer5MinEvent().observe(this) { applyPeriods(it) }
        // A true dispatch result fetches prices again without a loading dialog.
        viewModel.getDispatchResultEvent().observe(this) { aBoolean: Boolean -> if (aBoolean) requestRefreshData() }
        // Closes the pull-to-refresh spinner only when the event carries true.
        viewModel.getRefreshEvent().observe(this) { finish: Boolean -> if (finish) binding.refreshLayout.finishRefresh() }
    }

    override fun initViews() {
        super.initViews()
        initTime = DateMath.today()
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // initViews safe to run again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 设置提示文字（带点击链接）
        run {
            val tvTips = binding.textViewB
            val text = String.format(
                JavaApplication.instance.getString(R.string.trading_tips_fmt),
                CalendarDates.sydneyTimeZoneLabel()
            )
            // Only the link substring of the formatted tip becomes clickable and opens chat;
            // LinkMovementMethod lets the span receive taps, and the transparent highlight hides
            // the press background.
            val spannableString = SpanHelper.clickableColorSpan(text, JavaApplication.instance.getString(R.string.trading_tips_link),
                                                                Color.parseColor("#00B6BE")) { RouteNavigator.openChat() }
            tvTips.text = spannableString
            tvTips.movementMethod = LinkMovementMethod.getInstance()
            tvTips.highlightColor = Color.TRANSPARENT
        }

        // 初始化图表
        ChartStyles.LineChartHelper.setupLineChart(findViewById<LineChart>(R.id.lineChart_trading))
        ChartStyles.CandleChartHelper.setupCandleChart(findViewById<CandleStickChart>(R.id.candleChart_trading))

        // 设置Y轴单位
        ChartStyles.setYAxisRenderer(binding.lineChart, "c/kWh")
        // Both charts get the same c/kWh unit on their Y axis.
        ChartStyles.setYAxisRenderer(binding.candleStickChart, "c/kWh")

        bindClickListeners()

        // 设置下拉刷新
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        if (refreshLayout != null) {
            // Pull-to-refresh reloads without a dialog but with prices, and posts an RxBus event
            // so that other subscribers refresh base info too.
            refreshLayout.setOnRefreshListener {
                ensureSelectedDate()
                loadTradingData(false, selectedDate, true)
                RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
            }
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The spinner is closed here as well, so a request that ends by dismissing the loader does
        // not leave it spinning.
        refreshLayout?.finishRefresh()
    }

    // 在根视图中查找控件，视图未创建时返回 null
    private fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    /**
     * Builds a new picker on each price update and rebinds the period label's click to it. Because
     * the row list skips periods with no text, a chosen row is mapped back through
     * periodIndexOfRow before selectPeriod.
     */
    private fun showDayPicker(dayList: List<String>) {
        val builder = OptionsPickerBuilder(context) { position, _, _, _ ->
            selectPeriod(periodIndexOfRow(position))
        }
        // Requires the fragment's context to be an Activity; the picker is attached to that
        // activity's content view.
        val decorView = (context as Activity).window.decorView
        val contentView: View? = decorView.findViewById(android.R.id.content)
        val picker = builder.setDecorView(contentView as ViewGroup).build()
        picker.setPicker(dayList)
        // The period label must exist in the layout; unlike most lookups here, it is not
        // null-checked.
        val tvTime30Trading = findViewById<TextView>(R.id.tv_time30_trading)!!
        tvTime30Trading.setOnClickListener(object :
            SingleClickWrap<TextView>(tvTime30Trading) {
            public override fun postClick(v: TextView) {
                picker.show()
            }
        })
    }

    private fun bindClickListeners() {
        val tvSellTrading = findViewById<AppButton>(R.id.tv_sell_trading)
        if (tvSellTrading != null) {
            tvSellTrading.setOnClickListener(object :
                SingleClickWrap<AppButton>(tvSellTrading) {
                public override fun postClick(v: AppButton) {
                    if (selectedPeriod != null && viewModel != null) {
                        // Uses the selected period's start and end times, sending an empty string
                        // for a missing one; nothing is sent while no period is selected.
                        viewModel.requestDischarge(true, selectedPeriod!!.start_time ?: "", selectedPeriod!!.end_time ?: "")
                    }
                }
            })
        }
        val ivTipsTrading = findViewById<ImageView>(R.id.iv_tips_trading)
        if (ivTipsTrading != null) {
            ivTipsTrading.setOnClickListener(object :
                SingleClickWrap<ImageView>(ivTipsTrading) {
                public override fun postClick(v: ImageView) {
                    // The terms dialog is anchored to the icon. Its link opens the selected
                    // trade's terms_and_use as a PDF, but only when that string is non-empty.
                    DialogHelper
                        .showTradingTerms(requireContext(), findViewById<ImageView>(R.id.iv_tips_trading)!!,
                                          object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val trade = viewModel?.observables?.selectedTrade?.get()
                                val termsAndUse = trade?.terms_and_use
                                if (!TextUtils.isEmpty(termsAndUse)) {
                                    PdfViewWebActivity.startPdfActivity(requireContext(), termsAndUse, getString(R.string.trading_terms_of_use_title))
                                }
                            }
                        })
                }
            })
        }

        val ivHistoryTrading = findViewById<TextView>(R.id.iv_history_trading)
        if (ivHistoryTrading != null) {
            ivHistoryTrading.setOnClickListener(object :
                SingleClickWrap<TextView>(ivHistoryTrading) {
                public override fun postClick(v: TextView) {
                    if (snList != null) {
                        RouteNavigator.openTransactions(snList!!)
                    }
                }
            })
        }

        val ivLeftDateTrading = findViewById<ImageView>(R.id.iv_LeftDate_trading)
        if (ivLeftDateTrading != null) {
            ivLeftDateTrading.setOnClickListener(object :
                SingleClickWrap<ImageView>(ivLeftDateTrading) {
                public override fun postClick(v: ImageView) {
                    // In week mode (showFlag true) the date moves back 7 days, otherwise back 1
                    // day; no lower limit is applied.
                    if (selectedDate == null) return
                    val inWeekMode: Boolean = viewModel?.observables?.showFlag?.get() == true
                    val newDate = if (inWeekMode) DateMath.subtractOneWeek(selectedDate!!) else DateMath.subtractOneDay(
                        selectedDate!!
                    )
                    selectedDate = newDate
                    reloadWithDate()
                }
            })
        }

        val ivRightDateTrading = findViewById<ImageView>(R.id.iv_rightDate_trading)!!
        ivRightDateTrading.setOnClickListener(object :
            SingleClickWrap<ImageView>(ivRightDateTrading) {
            public override fun postClick(v: ImageView) {
                if (selectedDate == null) return
                val inWeekMode: Boolean = viewModel?.observables?.showFlag?.get() == true
                // Only the week step is clamped: if adding 7 days lands after today, the date
                // becomes today. For example, a Monday selected when today is Wednesday steps to
                // today instead of the next Monday.
                var newDate = if (inWeekMode) {
                    var candidate = DateMath.addOneWeek(selectedDate!!)
                    if (candidate.after(DateMath.today())) //超过今天就回退到系统今天
                        candidate = DateMath.today()
                    candidate
                } else DateMath.addOneDay(selectedDate!!)
                selectedDate = newDate
                reloadWithDate()
            }
        })

        val tvDateTrading = findViewById<TextView>(R.id.tv_date_trading)
        if (tvDateTrading != null) {
            tvDateTrading.setOnClickListener(object :
                SingleClickWrap<TextView>(tvDateTrading) {
                public override fun postClick(v: TextView) {
                    if (selectedDate == null) return
                    val now = DateMath.now()
                    // Request code 0 marks the calendar; its chosen date returns through
                    // onActivityResult.
                    CalendarActivity.LAUNCHER.launchFromFragment(this@MainTradingFragment, selectedDate!!, 0)
                }
            })
        }

        val ivFullScreenTrading = findViewById<ImageView>(R.id.iv_fullScreen_trading)
        if (ivFullScreenTrading != null) {
            ivFullScreenTrading.setOnClickListener(object :
                SingleClickWrap<ImageView>(ivFullScreenTrading) {
                public override fun postClick(v: ImageView) {
                    // Request code 1 marks the landscape chart, which gets the date, the selected
                    // trade and the week flag; showFlag must be non-null here because of the !!
                    // assertion.
                    MainTradingLandChartActivity.start(
                        this@MainTradingFragment, 1, this@MainTradingFragment.selectedDate,
                        viewModel.observables.selectedTrade.get(),
                        viewModel?.observables?.showFlag?.get()!!
                    )
                }
            })
        }

        // Switching between day and week only rewrites the title and header here; no data request
        // is made from this listener.
        findViewById<RadioGroup>(R.id.radioGroup_trading)!!.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int -> updateDateLabels() }

        // When the view is rebuilt and the view model still holds prices, the picker and period
        // selection are restored at once instead of waiting for the next price event.
        if (viewModel != null) {
            val observables = viewModel.observables
            if (observables != null) {
                val pricePerFiveMin: ObservableField<TradingPricePerFiveMin>? = observables.pricePerFiveMin
                if (pricePerFiveMin != null) {
                    val pricePer5MinData: TradingPricePerFiveMin? = pricePerFiveMin.get()
                    if (pricePer5MinData != null) {
                        applyPeriods(pricePer5MinData)
                    }
                }
            }
        }
    }

    private fun loadInitialData() {
        ensureSelectedDate()
        // The first load shows the loading dialog and also asks for prices.
        loadTradingData(true, selectedDate, true)
        // Set after the request is started; this method does not read it.
        needsInitialLoad = true
    }

    /**
     * Defaults the date to today and refreshes the labels. It always returns false, so the polling
     * loop never asks for prices.
     */
    private fun ensureSelectedDate(): Boolean {
        if (selectedDate == null) {
            selectedDate = DateMath.today()
        }
        updateDateLabels()

        return false
    }

    private fun requestRefreshData() {
        viewModel?.requestPricePer5Min(false)
    }

    private fun applyPeriods(data: TradingPricePerFiveMin) {
        val periods: List<PeriodCollection>? = data.period_collection
        // An empty or missing list still installs an empty picker and clears the selection and
        // subtitle.
        if (periods == null || periods.isEmpty()) {
            showDayPicker(ArrayList<String>())
            selectPeriod(-1)
            return
        }
        val dayList = ArrayList<String>()
        for (collection in periods) {
            // Entries that are null or have no text are skipped, so the picker's day list can be
            // shorter than periods. A picker row is mapped back to its period by periodIndexOfRow.
            if (collection != null && !TextUtils.isEmpty(collection.time_text)) {
                dayList.add(collection.time_text!!)
            }
        }
        // contains uses equals, so an equal period from a fresh response keeps its place. A null
        // selection, as on the first load, falls to index 0.
        if (!periods.contains(selectedPeriod)) {
            //  例如首次或刷新后原选中周期不再存在，选择第一个作为默认
            selectPeriod(0)
        } else {
            val matchedIndex = periods.indexOf(selectedPeriod)
            if (matchedIndex != -1) selectPeriod(matchedIndex)
            else selectPeriod(0)
        }
        // The picker is rebuilt after the selection, so the label's click always opens the latest
        // day list.
        showDayPicker(dayList)
    }

    // 将选择器行号映射为周期列表中的下标（跳过无文字的周期）
    private fun periodIndexOfRow(row: Int): Int {
        // Falls back to the row itself when no list is cached or the row is past the last period
        // with text. For example, with period texts ["9:00", "", "10:00"], row 1 returns index 2.
        val periods = viewModel?.observables?.pricePerFiveMin?.get()?.period_collection ?: return row
        var count = -1
        for ((i, p) in periods.withIndex()) {
            if (p != null && !TextUtils.isEmpty(p.time_text)) {
                count++
                if (count == row) return i
            }
        }
        return row
    }

    /**
     * Looks up the list from the view model's cached prices, not from a parameter. -1 clears the
     * selection; an index at or past the size falls back to 0; an empty or missing list leaves the
     * previous selection in place.
     */
    private fun selectPeriod(index: Int) {
        if (index == -1) {
            selectedPeriod = null
            viewModel?.observables?.subtitleText?.set("")
            return
        }
        val periods: List<PeriodCollection>? =
            viewModel?.observables?.pricePerFiveMin?.get()?.period_collection
        if (periods != null && !periods.isEmpty()) {
            // 索引越界时回退为 0
            val safeIndex = if (index < periods.size) index else 0
            selectedPeriod = periods[safeIndex]
            viewModel?.observables?.subtitleText?.set(selectedPeriod?.time_text)
        }
    }

    private fun loadTradingData(showLoading: Boolean, date: Date?, needGetPricePer5Min: Boolean) {
        // 清理轮询，避免重复
        if (refreshDisposable != null) {
            // Disposing here stops a silent poll from running during or after the explicit reload.
            refreshDisposable!!.dispose()
        }
        // The view model's lastUpdateTime is reset to -1 before every request made from here.
        viewModel?.lastUpdateTime = -1L
        viewModel?.requestTradingData(showLoading, date, needGetPricePer5Min)
    }

    private fun applyTradingModel(data: TradingModel) {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        if (refreshLayout != null) {
            // Ends any pull-to-refresh spinner once trading data arrives.
            refreshLayout.finishRefresh()
        }
        hasLoadedData = true
        // Replaced on every model, so the history button always uses the latest serial list.
        snList = data.sn_list
    }

    /**
     * Changing the date relabels first, then reloads with a dialog but without prices.
     */
    private fun reloadWithDate() {
        updateDateLabels()
        // 更改时间时：显示加载对话框
        loadTradingData(true, selectedDate, false)
    }

    private fun startPeriodicRefresh() {
        if (refreshDisposable != null) {
            refreshDisposable!!.dispose()
        }
        // 启动30秒刷新一次
        viewModel?.lastUpdateTime = -1L
        // interval emits first after 30 seconds and then every 30 seconds, on RxJava's default
        // computation scheduler. Each tick makes sure a date exists and asks for a silent refresh
        // of that date.
        refreshDisposable =
            Observable.interval(30, 30, TimeUnit.SECONDS).subscribe(Consumer { aLong: Long? ->
                val needPricePer5Min = ensureSelectedDate()
                viewModel?.refreshTradingDataSilently(selectedDate, needPricePer5Min)
            })
    }

    private fun refreshIfLoadedInstance() {
        // Before the first trading model arrives, time broadcasts only relabel.
        if (hasLoadedData) viewModel?.requestPricePer5Min(false)
    }

    private fun updateDateLabels() {
        if (selectedDate == null) return
        // In week mode the title is the week range, and the header shows only when the date falls
        // before the start of the current week and is not that start day. In day mode the title is
        // the long date, and the header is hidden only when the date is today.
        val inWeekMode: Boolean = viewModel?.observables?.showFlag?.get() == true
        if (inWeekMode) {
            viewModel?.observables?.titleText
                ?.set(DateTextUtils.weekRangeText(selectedDate!!))
            if (selectedDate!!.before(CalendarDates.startOfWeek()) && !CalendarDates.isSameDayDate(selectedDate!!,
                                                                                                   CalendarDates.startOfWeek())) {
                viewModel?.observables?.showHeader?.set(true)
            } else {
                viewModel?.observables?.showHeader?.set(false)
            }
        } else {
            viewModel?.observables?.titleText
                ?.set(DateTextUtils.formatLongDate(selectedDate!!))
            if (CalendarDates.isSameDayDate(selectedDate!!, DateMath.today())) {
                viewModel?.observables?.showHeader?.set(false)
            } else {
                viewModel?.observables?.showHeader?.set(true)
            }
        }
    }

    private fun registerTimeReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // Without a context (fragment detached) the receiver is not registered, and
        // unregisterTimeReceiver likewise skips without one.
        if (getContext() == null) return
        requireContext().registerReceiver(timeChangeReceiver, filter)
    }

    private fun unregisterTimeReceiver() {
        if (getContext() == null) return
        requireContext().unregisterReceiver(timeChangeReceiver)
    }

    /**
     * Only RESULT_OK is handled. Code 0 reads a "date" extra from the calendar and reloads. Code 1
     * reads "landDate", "landData" and "landWeek" from the landscape chart and applies them
     * without a new request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                0 -> run {
                    val date = if (data == null) null else data.getSerializableExtra("date")
                    if (date != null) {
                        selectedDate = date as Date?
                        reloadWithDate()
                    }
                }

                1 -> {
                    val landDate = if (data == null) null else data.getSerializableExtra("landDate")
                    if (landDate != null) {
                        selectedDate = landDate as Date?
                        val trade = data!!.getSerializableExtra("landData") as TradingModel
                        val landWeek = data.getBooleanExtra("landWeek", false)
                        updateDateLabels()
                        viewModel?.observables?.selectedTrade?.set(trade)
                        // The radio buttons are set to match the landscape mode; the group's
                        // listener then relabels once more.
                        if (landWeek) {
                            val radio_day = findViewById<RadioButton>(R.id.radio_day_trading)
                            if (radio_day != null) {
                                radio_day.isChecked = false
                            }
                            val radio_week = findViewById<RadioButton>(R.id.radio_week_trading)
                            if (radio_week != null) {
                                radio_week.isChecked = true
                            }
                        } else {
                            val radio_day = findViewById<RadioButton>(R.id.radio_day_trading)
                            if (radio_day != null) {
                                radio_day.isChecked = true
                            }
                            val radio_week = findViewById<RadioButton>(R.id.radio_week_trading)
                            if (radio_week != null) {
                                radio_week.isChecked = false
                            }
                        }
                    }
                }

                else -> {}
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery and the polling loop; the time receiver has already been removed in
        // onPause.
        EventBus.getDefault().unregister(this)
        if (refreshDisposable != null) {
            refreshDisposable!!.dispose()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent == null) return
        // Only events with flag 2 are handled, and they refetch prices quietly.
        if (messageEvent.flag == 2) {
            LogUtils.log("Trading==收到状态改变的event")
            viewModel?.requestPricePer5Min(false)
        }
    }

    /**
     * The retry from the load-failure view defaults the date to today if needed, then reloads with
     * a dialog and prices and asks for base info again.
     */
    override fun onLoadRetryGloading() {
        if (selectedDate == null) {
            selectedDate = DateMath.today()
            updateDateLabels()
        }
        loadTradingData(true, selectedDate, true)
        RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
    }

    override fun showLoadFailedGloading() {
        super.showLoadFailedGloading()
        // Clearing loadSuccess makes the next onResume run the full initial load.
        viewModel?.loadSuccess?.set(false)
    }

    override fun onResume() {
        super.onResume()
        // Until a load has succeeded, each resume repeats the initial load. After that, a resume
        // reloads quietly without prices.
        if (viewModel?.loadSuccess?.get() != true) loadInitialData()
        else {
            ensureSelectedDate()
            loadTradingData(false, selectedDate, false)
        }
        registerTimeReceiver()
        updateDateLabels()
    }

    override fun onPause() {
        super.onPause()
        unregisterTimeReceiver()
    }

    override fun getContentRootView(): View? {
        // Returns the refresh layout as the content root, or null before the view exists.
        return findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    }

    // 点击防抖：间隔内的重复点击被忽略（Checkable 控件除外）
    private abstract class SingleClickWrap<T : View>(
        private val target: T,
        private val interval: Long = 800L
    ) : View.OnClickListener {
        abstract fun postClick(v: T)

        /**
         * The last click time is stored per target view by ViewClickUtils, and Math.abs also lets
         * a clock set backwards pass. For example, with clicks at 1000, 1500 and 1900 ms, the
         * second is dropped (500 ≤ 800) and the third passes (900 > 800, measured from 1000).
         * Checkable targets always pass.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
                ViewClickUtils.setLastClickTime(target, currentTimeMillis)
                postClick(target)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainTradingFragment {
            // Takes no arguments; all state starts empty and is filled in from onResume.
            return MainTradingFragment()
        }
    }
}
