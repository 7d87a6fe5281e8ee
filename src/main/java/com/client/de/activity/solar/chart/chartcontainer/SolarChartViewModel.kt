/*
 * Holds the state of one solar chart page: a selected date, an optional device (SnX) and a chart
 * type string ("day", "month", "year" or "total"). Together these choose which chart the
 * repository fetches. Bus events for a new date or a new device change that state and clear the
 * flag returned by dataLoaded(). setDate refreshes the date text and reloads at once. loadData
 * sends the session's user and site ids with chartType, formatDate() and the device serial, then
 * trims the reply to today, fills the observable fields and posts a SolarChartNetDataEvent.
 * chartType must be set first, because the date text, request date and trimming all branch on it.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.dialog.CalendarDates
import app.dialog.DateMath
import app.dialog.DateTextUtils
import app.session.AppSession
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SolarChartNetDataEvent
import com.client.de.model.event.SolarRefreshSnEvent
import com.client.de.model.event.SolarRefreshTimeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.ELoadPercentage
import com.lq.data.model.SnX
import com.lq.data.model.SolarChartData
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.format.AmountFormatter
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import app.net.ApiResultObserver
import java.util.ArrayList
import java.util.Date

class SolarChartViewModel(
    application: Application,
    repository: RemoteDataRepository
) : BaseMvvmViewModel<RemoteDataRepository>(application, repository) {

    val title = ObservableField<String>()
    val chartType = ObservableField<String>()
    /**
     * Only updateDateText sets this. It is true when the date lies outside today's day, month or
     * year, as chartType picks. For "total" or an unknown type it keeps its last value.
     */
    val canGoForward = ObservableField(false)

    /**
     * Starts at today. Bus time events clamp the date to today, but setDate stores any date as
     * given.
     */
    private var date: Date = DateMath.today()
    var snInfo: SnX? = null
        private set

    /**
     * Reads the same private field as getDate().
     */
    val currentDate: Date
        get() = date

    fun getDate(): Date = date
    fun getSn(): SnX? = snInfo
    fun getPageType() = title

    // the fields under the names the chart bindings read them by
    fun getVisibleFlag() = canGoForward
    fun getChartVisible() = canGoForward
    fun getTitleText() = dateText
    fun getHintText() = summaryText
    fun getLegendText() = snType
    fun getDescription() = title
    fun getBottomVisible() = empty
    /**
     * Each of these three getters returns the result of dataLoaded(). That is the flag loadData
     * sets to true and the bus handlers reset to false.
     */
    fun getEmptyFlag() = dataLoaded()
    fun getEmptyVisible() = dataLoaded()
    fun getContentVisible() = dataLoaded()

    val chartData = ObservableField<SolarChartData>()
    val summaryText = ObservableField("")
    val valueText = ObservableField("")
    val dateText = ObservableField("")
    val visible = ObservableField(true)
    val empty = ObservableField(false)
    val snType = ObservableField("")

    /**
     * Assigned only in registerRxBus. Calling removeRxBus before registerRxBus reads an
     * uninitialised lateinit and throws.
     */
    private lateinit var _timeChange: Disposable
    private lateinit var _snChange: Disposable

    /**
     * Changes the device and its type label without reloading. A null device gives an empty label.
     */
    fun setSn(newSn: SnX?) {
        snInfo = newSn
        snType.set(newSn?.type ?: "")
    }

    /**
     * Refreshes the date text before loading, so canGoForward and dateText already match the new
     * date when the request goes out.
     */
    fun setDate(newDate: Date) {
        date = newDate
        updateDateText()
        loadData(true)
    }

    override fun registerRxBus() {
        super.registerRxBus()
        _timeChange = RxBus.getDefault()
            .toObservable(SolarRefreshTimeEvent::class.java)
            .subscribe { event ->
                val today = DateMath.today()
                // Clamps a future date: an event carrying a day after today leaves the page on
                // today.
                date = if (today.before(event.date)) {
                    today
                } else {
                    event.date
                }
                updateDateText()
                // For "total" the loaded flag is left as it is. For other types it is cleared only
                // when it is currently true.
                if (TextUtils.equals(chartType.get(), "total")) return@subscribe
                if (dataLoaded().get() == true) {
                    dataLoaded().set(false)
                }
            }
        _snChange = RxBus.getDefault()
            .toObservable(SolarRefreshSnEvent::class.java)
            .subscribe { event ->
                snInfo = event.newSn
                dataLoaded().set(false)
            }
        // Registered so that removeRxBus can take both subscriptions out again.
        RxSubscriptions.add(_timeChange)
        RxSubscriptions.add(_snChange)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(_timeChange)
        RxSubscriptions.remove(_snChange)
    }

    /**
     * needDialog controls the loading indicator and also whether onError reports anything. A reply
     * that is not a success always shows tips, whatever needDialog is.
     */
    fun loadData(needDialog: Boolean) {
        if (needDialog) {
            showLoading()
        }
        val userId = AppSession.getInstance().userId
        val siteId = AppSession.getInstance().siteId
        // A null chart type, an unknown type (formatDate returns "") or no device are all sent as
        // empty strings.
        addSubscribe(model.getSolarChart(
            userId, siteId,
            chartType.get() ?: "",
            formatDate() ?: "",
            snInfo?.sn ?: ""
        ).subscribeWith(object : ApiResultObserver<ApiResult<SolarChartData>>() {
            override fun onSuccess(response: ApiResult<SolarChartData>) {
                dismissLoading()
                if (response.isSuccess()) {
                    dataLoaded().set(true)
                    val data = response.getData()
                    // Trimming runs before chartData.set, so observers only ever see the lists cut
                    // to today. empty is true when the reply has no data or no titles.
                    if (data != null) trimToPeriod(data)
                    empty.set(response.getData()?.titles.isNullOrEmpty())
                    chartData.set(data)
                    // Branches on title, not on chartType. Any other title leaves valueText at its
                    // previous value.
                    when (title.get()) {
                        "consumption" -> valueText.set((AmountFormatter.format(response.getData()?.total_consumption)) + "kWh")
                        "generation" -> valueText.set((AmountFormatter.format(response.getData()?.total_generation)) + "kWh")
                    }
                    // Tells listeners the outcome. Failures carry the same TipsMessage that was
                    // shown.
                    RxBus.getDefault().post(SolarChartNetDataEvent(true, null))
                } else {
                    val e = TipsMessage(response.getCode(), response.getMsg())
                    showTipsMessage(e)
                    RxBus.getDefault().post(SolarChartNetDataEvent(false, e))
                }
            }

            override fun onError(e: ApiException?) {
                dismissLoading()
                // When needDialog is false, errors are silent: no tips and no event are posted.
                if (needDialog && e != null) {
                    val tips = TipsMessage(e.code, e.displayMessage)
                    showTipsMessage(tips)
                    RxBus.getDefault().post(SolarChartNetDataEvent(false, tips))
                } else if (needDialog && e == null) {
                    RxBus.getDefault().post(SolarChartNetDataEvent(false, null))
                }
            }
        }))
    }

    /**
     * Compares date with today at a granularity that follows chartType. For example, with "month"
     * and a date in an earlier month, isSameMonth is false, so canGoForward becomes true. "total"
     * sets only the text.
     */
    fun updateDateText() {
        val today = DateMath.newCalendar()
        val time = DateMath.newCalendar().also { it.time = date }
        when (chartType.get()) {
            "day" -> {
                canGoForward.set(!CalendarDates.isSameDay(time, today))
                dateText.set(DateTextUtils.formatByMode(date, 0))
            }
            "year" -> {
                canGoForward.set(!CalendarDates.isSameYear(time, today))
                dateText.set(DateTextUtils.formatByMode(date, 2))
            }
            "month" -> {
                canGoForward.set(!CalendarDates.isSameMonth(time, today))
                dateText.set(DateTextUtils.formatByMode(date, 1))
            }
            "total" -> {
                dateText.set(DateTextUtils.formatByMode(date, 3))
            }
            else -> dateText.set("")
        }
    }

    // For the current month or year, drops entries that lie after today.
    fun trimToPeriod(data: SolarChartData) {
        // Uses the java.util.Date getters: month is zero-based and date is the day of the month.
        // When viewing the current month on its 12th day, each list keeps 12 entries. When viewing
        // the current year with today in its third month, month is 2, so the limit is 3.
        when (chartType.get()) {
            "month" -> {
                val today = Date()
                if (date.year == today.year && date.month == today.month) {
                    truncateLists(today.date, data)
                }
            }
            "year" -> {
                val today = Date()
                if (date.year == today.year) {
                    truncateLists(today.month + 1, data)
                }
            }
            else -> {}
        }
    }

    /**
     * Cuts each list longer than limit down to its first limit entries, in place on the same
     * object. Null lists and lists no longer than limit are untouched. clear and addAll act on the
     * runtime list, so the lists must be mutable. Both callers pass a limit of at least 1.
     */
    fun truncateLists(limit: Int, data: SolarChartData) {
        if ((data.e_out?.size ?: 0) > limit) {
            // The prefix is copied into result first because subList is a view of the same list,
            // and clearing the list would leave the view invalid.
            val subList = data.e_out?.subList(0, limit)
            val result = ArrayList<String>()
            if (subList != null) {
                result.addAll(subList)
                (data.e_out as MutableList?)?.clear()
                (data.e_out as MutableList?)?.addAll(result)
            }
        }
        if ((data.e_charge?.size ?: 0) > limit) {
            val subList = data.e_charge?.subList(0, limit)
            val result = ArrayList<String>()
            if (subList != null) {
                result.addAll(subList)
                (data.e_charge as MutableList?)?.clear()
                (data.e_charge as MutableList?)?.addAll(result)
            }
        }
        if ((data.pv_load?.size ?: 0) > limit) {
            val subList = data.pv_load?.subList(0, limit)
            val result = ArrayList<String>()
            if (subList != null) {
                result.addAll(subList)
                (data.pv_load as MutableList?)?.clear()
                (data.pv_load as MutableList?)?.addAll(result)
            }
        }
        if ((data.pv_t_percentage?.size ?: 0) > limit) {
            val subList = data.pv_t_percentage?.subList(0, limit)
            val result = ArrayList<ELoadPercentage>()
            if (subList != null) {
                result.addAll(subList)
                (data.pv_t_percentage as MutableList?)?.clear()
                (data.pv_t_percentage as MutableList?)?.addAll(result)
            }
        }
        if ((data.e_input?.size ?: 0) > limit) {
            val subList = data.e_input?.subList(0, limit)
            val result = ArrayList<String>()
            if (subList != null) {
                result.addAll(subList)
                (data.e_input as MutableList?)?.clear()
                (data.e_input as MutableList?)?.addAll(result)
            }
        }
        if ((data.pv_load?.size ?: 0) > limit) {
            val subList = data.pv_load?.subList(0, limit)
            val result = ArrayList<String>()
            if (subList != null) {
                result.addAll(subList)
                (data.pv_load as MutableList?)?.clear()
                (data.pv_load as MutableList?)?.addAll(result)
            }
        }
        if ((data.e_load_percentage?.size ?: 0) > limit) {
            val subList = data.e_load_percentage?.subList(0, limit)
            val result = ArrayList<ELoadPercentage>()
            if (subList != null) {
                result.addAll(subList)
                (data.e_load_percentage as MutableList?)?.clear()
                (data.e_load_percentage as MutableList?)?.addAll(result)
            }
        }
    }

    /**
     * "day" and "total" share one pattern. A null or unknown chart type gives "", and loadData
     * sends that as the date.
     */
    fun formatDate(): String? {
        return when (chartType.get()) {
            "day" -> CalendarDates.formatWithPattern(date, "dd/MM/yyyy")
            "year" -> CalendarDates.formatWithPattern(date, "yyyy")
            "month" -> CalendarDates.formatWithPattern(date, "MM/yyyy")
            "total" -> CalendarDates.formatWithPattern(date, "dd/MM/yyyy")
            else -> ""
        }
    }
}
