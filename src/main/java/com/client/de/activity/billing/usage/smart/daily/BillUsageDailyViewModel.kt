/*
 * Loads a smart-meter bill for one period (day, week, month or other), exposes it to data binding
 * and posts the outcome as a BillChartNetDataEvent on RxBus. refresh picks the path: the first
 * call chains a latest-usage-date request into the bill request, posts that date through dateEvent
 * and sets hasLatestDate, while later calls query by eletricScoreStartDate. Both paths end in
 * handleResult, or in showError on failure. bindBillData reads eletricScoreStartDate,
 * eletricScoreEndDate and periodType, so these must be set before a result arrives to get a period
 * label and a has_next flag.
 */
package com.client.de.activity.billing.usage.smart.daily

import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.BillChartNetDataEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BilSmartMeterModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import io.reactivex.Observable
import app.net.ApiResultObserver
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import app.dialog.CalendarDates
import app.dialog.DateMath
import app.dialog.DateTextUtils
import app.dialog.StringUtils
import java.text.SimpleDateFormat
import java.util.Date

class BillUsageDailyViewModel(
    application: Application,
    model: RemoteDataRepository
) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Emits the yyyy-MM-dd latest date once the first date lookup succeeds. postValue is used
     * because the value is set inside the Rx chain rather than through a direct main-thread call.
     */
    val dateEvent = SingleLiveEvent<String?>()

    val billData = ObservableField<BilSmartMeterModel?>()
    val isEmpty = ObservableField(false)
    val periodType = ObservableField("")

    val periodLabel = ObservableField("")

    val totalBuy = ObservableField("")
    val totalSell = ObservableField("")
    var eletricScoreStartDate: Date? = null
    var eletricScoreEndDate: Date? = null
    /**
     * Becomes true only in loadInitial's success branch, before the bill request runs, so it stays
     * true even if that bill request fails.
     */
    var hasLatestDate = false

    // shows or hides the loading mask; a quiet reload hides it first
    fun setLoadingVisible(visible: Boolean) = if (visible) showLoading() else dismissLoading()

    /**
     * A null or empty input yields yesterday as an ISO date. Otherwise the timestamp is parsed and
     * only its date part is kept.
     */
    private fun formatLatestDate(dateString: String?): String {

        if (StringUtils.isEmpty(dateString)) {
            val endDate = DateMath.subtractOneDay(DateMath.today())
            return CalendarDates.formatIsoDate(endDate) ?: ""
        }

        val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // The text must match the pattern down to the seconds. DateFormat.parse(String) ignores
        // any text after the match, such as fractions or a zone.
        val date = sourceFormat.parse(dateString)

        // apply changes the same formatter, so targetFormat is sourceFormat with a new pattern.
        // This is why parsing has to happen first.
        val targetFormat = sourceFormat.apply {
            applyPattern("yyyy-MM-dd")
        }

        return targetFormat.format(date)
    }

    // The first load asks for the latest usage date; later loads use startDate.
    fun refresh(showLoading: Boolean) {
        if (hasLatestDate) {
            loadDaily(showLoading)
        } else {
            loadInitial(showLoading)
        }
    }

    fun loadDaily(showLoading: Boolean) {
        val query = CalendarDates.formatIsoDate(eletricScoreStartDate)
        addSubscribe(
            model.getSmartMeterBill(
                AppSession.instance.userId,
                AppSession.instance.siteId,
                null,
                null,
                query,
                periodType.get() ?: ""
            )
                .doOnSubscribe {
                    // Loading is shown only on request, but both callbacks dismiss it either way.
                    if (showLoading) showLoading()
                }
                .subscribeWith(object : ApiResultObserver<ApiResult<BilSmartMeterModel>>() {
                    override fun onApiError(error: ApiException?) {
                        dismissLoading()
                        showError(error)
                    }

                    override fun onApiResult(t: ApiResult<BilSmartMeterModel>) {
                        dismissLoading()
                        handleResult(t)
                    }
                })
        )
    }


    fun loadInitial(showLoading: Boolean) {
        addSubscribe(model.getLastUsageDate(AppSession.instance.userId,AppSession.instance.siteId)
            .doOnSubscribe {
                if (showLoading) showLoading()
            }
            .flatMap { response ->

                if (response.isSuccess()) {
                    val latestDate = formatLatestDate(response.getData().latest_date)

                    dateEvent.postValue(latestDate)
                    hasLatestDate = true

                    // The bill is requested for latestDate, not eletricScoreStartDate, so it
                    // matches the date sent through dateEvent.
                    model.getSmartMeterBill(
                        AppSession.instance.userId,
                        AppSession.instance.siteId,
                        null,
                        null,
                        latestDate,
                        periodType.get() ?: ""
                    )

                } else {
                    // A failed date lookup becomes a stream error, so the bill request is skipped
                    // and onApiError handles it, not handleResult.
                    Observable.error(ApiException(response.getMsg(), response.getCode()))
                }
            }
            .subscribeWith(object : ApiResultObserver<ApiResult<BilSmartMeterModel>>() {
                override fun onApiError(error: ApiException?) {
                    dismissLoading()
                    showError(error)
                }

                override fun onApiResult(t: ApiResult<BilSmartMeterModel>) {
                    dismissLoading()
                    handleResult(t)
                }
            })
        )

    }

    fun handleResult(t: ApiResult<BilSmartMeterModel>) {
        if (t.isSuccess()) {

            val data = t.getData()?.smart_meter_data

            // A null data list counts as empty, just like an empty one.
            if (data != null) {
                isEmpty.set(data.isEmpty())
            } else {
                isEmpty.set(true)
            }

            // A success with no data binds nothing and is still reported as loaded.
            t.getData()?.let { bindBillData(it) }
            // loadSuccess comes from the base view model.
            loadSuccess.set(true)
            RxBus.getDefault()
                .post(BillChartNetDataEvent(true, null))
        } else {
            val tips = TipsMessage(t.code, t.msg)
            showTips(tips)
            RxBus.getDefault()
                .post(BillChartNetDataEvent(false, tips))
        }
    }

    /**
     * Tips are shown only for a non-null error. The event is always posted with code 0 and the
     * generic connectivity string, not the error's own message.
     */
    private fun showError(error: ApiException?) {
        var tips: TipsMessage? = null
        if (error != null) {
            tips = TipsMessage(error.code, error.displayMessage)
            showTips(tips!!)
        }
        RxBus.getDefault().post(
            BillChartNetDataEvent(
                false,
                TipsMessage(
                    0,
                    JavaApplication.instance.getString(R.string.common_invalid_connectivity)
                )
            )
        )
    }

    private fun bindBillData(model: BilSmartMeterModel) {

        // has_prev is forced true whatever the period.
        model.has_prev = true

        val start = eletricScoreStartDate

        // With no start date, bill_period and has_next stay as the server sent them.
        if (start != null) {

            // In each case has_next is true when start and end fall in different periods. A null
            // end date means now, so a start of yesterday with no end gives true in the "day"
            // case.
            when (periodType.get()) {

                "day" -> {

                    model.bill_period =
                        DateTextUtils.formatDayMonthYear(start)

                    val end = eletricScoreEndDate ?: Date()

                    model.has_next =
                        !CalendarDates.isSameDayDate(start, end)
                }

                "week" -> {

                    // Both dates are put into calendars because isSameWeek and isSameMonth compare
                    // Calendar objects.
                    val cal = DateMath.newCalendar().apply{
                        time = eletricScoreEndDate ?: Date()
                    }

                    val cal2= DateMath.newCalendar().apply{
                        time = start
                    }
                    model.bill_period = DateTextUtils.weekRangeText(start)
                    model.has_next = !CalendarDates.isSameWeek(cal, cal2)
                }

                "month" -> {

                    val endCal = DateMath.newCalendar().apply{
                        time = eletricScoreEndDate ?: Date()
                    }

                    val startCal = DateMath.newCalendar().apply{
                        time = start
                    }

                    model.bill_period =
                        CalendarDates.formatWithPattern(start, "MMM yyyy")

                    model.has_next =
                        !CalendarDates.isSameMonth(endCal, startCal)
                }

                else -> {

                    model.bill_period =
                        DateTextUtils.formatDayMonthYear(start)

                    val end = eletricScoreEndDate ?: Date()

                    model.has_next =
                        !CalendarDates.isSameDayDate(start, end)
                }
            }
        }

        // The model is bound only after its label and flags are set, so bound views read the final
        // values.
        billData.set(model)

        // The totals become null when smart_meter_data is null.
        totalBuy.set(
            model.smart_meter_data?.getTotalBuyWithUnit()
        )

        totalSell.set(
            model.smart_meter_data?.getTotalSellWithUnit()
        )
    }
}
