/*
 * Drives a trading screen by loading a day's trading model from the remote repository, optionally
 * chaining a five-minute price request for that model's region, and publishing results through
 * single-shot LiveData events and the shared TradingObservables holder. The region id is learned
 * only from a successful model response inside the chained path, so requestPricePer5Min does
 * nothing until requestTradingData has run with the price flag and succeeded. The requesting flag
 * blocks overlapping full loads. The silent refresh skips that flag and uses lastUpdateTime to
 * choose between a status update and a chart redraw. An RxBus subscription re-reads the power
 * label and posts refreshEvent whenever base info is refreshed.
 */
package com.client.de.activity.trading

import android.app.Application
import android.text.SpannableString
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.BatteryModel
import com.client.de.model.event.OnRefreshBaseInfoSuccessEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.ChangeChargeStateResult
import com.lq.data.model.TradingModel
import com.lq.data.model.TradingPricePerFiveMin
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.dialog.CalendarDates
import app.dialog.SpanHelper
import java.util.Date
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.net.ApiResultObserver
import io.reactivex.disposables.Disposable
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import trading.TradingObservables

class MainTradingViewModel : BaseMvvmViewModel<RemoteDataRepository> {

    /**
     * Set before a full trading load and cleared in onApiError or onResult of either load path and
     * in onCleared; while it is true, further requestTradingData calls return at once.
     */
    private var requesting = false

    /**
     * Bindable state written by the request paths: the stored model, the five-minute price, the
     * selected trade, battery data and the alert, chart and grid flags.
     */
    @JvmField val observables = TradingObservables(this)

    private val tradingModelEvent = SingleLiveEvent<TradingModel>()


    /**
     * Region of the last model fetched through the chained path; it stays null until then, which
     * makes requestPricePer5Min return without a request.
     */
    private var regionId: String? = null

    /**
     * Subscription made in registerRxBus and registered with RxSubscriptions so that removeRxBus
     * can remove the same instance.
     */
    var rxDisposable: Disposable? = null


    private val pricePer5MinEvent = SingleLiveEvent<TradingPricePerFiveMin>()


    private val dispatchResultEvent = SingleLiveEvent<Boolean>()

    fun getDispatchResultEvent() = dispatchResultEvent

    fun getPricePer5MinEvent() = pricePer5MinEvent

    fun getTradingModelEvent() = tradingModelEvent

    constructor(
        application: Application,
        model: RemoteDataRepository
    ) : super(application, model)

    /**
     * On each base-info refresh event, the power label is re-read from AppSession and refreshEvent
     * posts true so the screen can reload.
     */
    override fun registerRxBus() {
        super.registerRxBus()
        rxDisposable =
            RxBus.getDefault().toObservable(OnRefreshBaseInfoSuccessEvent::class.java).subscribe {
                observables.powerLabel.set(AppSession.getInstance().timeZoneLabel)
                refreshEvent.postValue(true)
            };

        RxSubscriptions.add(rxDisposable)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(rxDisposable)
    }

    /**
     * Fetches the price for the remembered region; showProgress also decides whether failures
     * appear as tips, so a call without progress fails silently.
     */
    fun requestPricePer5Min(showProgress: Boolean) {
        regionId ?: return
        if (showProgress)
            showLoading()
        addSubscribe(
            model.getTradingPricePerFiveMin(
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId,
                regionId!!
            ).subscribeWith(object : ApiResultObserver<ApiResult<TradingPricePerFiveMin>>() {
                override fun onApiError(e1: ApiException?) {
                    dismissLoading()
                    // dismissLoading runs on every error, but a tip is shown only when progress
                    // was requested.
                    e1?.let { if (showProgress) showTips(TipsMessage(e1.code, e1.displayMessage)) }
                }

                override fun onResult(result: ApiResult<TradingPricePerFiveMin>) {
                    dismissLoading()
                    if (result.isSuccess) {
                        val p = result.data
                        // The label depends on status: pending uses the scheduled string and
                        // processing uses the dispatching string, each with periods_text inserted
                        // by String.format and then passed to SpanHelper.boldSpan with
                        // periods_text, or an empty string if it is null; any other status gets an
                        // empty span.
                        val spannableText =
                            when {
                                p.isPending() -> {
                                    SpanHelper.boldSpan(
                                        String.format(
                                            JavaApplication.instance.getString(R.string.xml_trading_scheduled),
                                            p.periods_text
                                        ), p.periods_text ?: ""
                                    )
                                }
                                p.isProcessing() -> {
                                    SpanHelper.boldSpan(
                                        String.format(
                                            JavaApplication.instance.getString(R.string.xml_trading_dispatching),
                                            p.periods_text
                                        ), p.periods_text ?: ""
                                    )
                                }
                                else -> {
                                    SpannableString("")
                                }
                            }
                        // The span is stored on the result object before it is posted, so
                        // observers of the event and of pricePerFiveMin get the same formatted
                        // text.
                        p.showPeriodsText = spannableText
                        pricePer5MinEvent.postValue(result.data)
                        observables.pricePerFiveMin.set(result.data)
                    } else {
                        if (showProgress)
                            showTips(TipsMessage(result.code, result.msg))
                    }
                }
            })
        )

    }

    /**
     * Time in milliseconds of the last silent update that reset the clock; -1 means no silent
     * refresh has succeeded yet.
     */
    var lastUpdateTime: Long = -1;

    private val refreshEvent = SingleLiveEvent<Boolean>()

    fun getRefreshEvent() = refreshEvent
    /**
     * The date is sent as an ISO string, or as an empty string when the formatter returns null.
     * With needGetPricePer5Minutes, the model call is flat-mapped into the price call, so a single
     * observer receives only the price result.
     */
    fun requestTradingData(
        showLoading: Boolean,
        selectedDate: Date?,
        needGetPricePer5Minutes: Boolean
    ) {
         // Returns early while a previous full load is in flight.
         if (requesting) return
        requesting = true
        if (showLoading) {
            showLoading()
        }

        val dateString = CalendarDates.formatIsoDate(selectedDate) ?: ""
        if (needGetPricePer5Minutes) {
            addSubscribe(
                model.getTrading(
                    AppSession.getInstance().userId,
                    AppSession.getInstance().siteId,
                    dateString,
                    AppSession.getInstance().firstTradingSn
                ).flatMap { fetchPriceAfterModel(this, it) }
                    .subscribeWith(object :
                        ApiResultObserver<ApiResult<TradingPricePerFiveMin>>() {
                        // Failures of either the model call or the chained price call arrive here,
                        // including the ApiException that fetchPriceAfterModel builds from an
                        // unsuccessful model response.
                        override fun onApiError(e1: ApiException?) {
                            requesting = false
                            dismissLoading()
                            e1?.let {
                                val message = TipsMessage(e1.code, e1.displayMessage)
                                showTips(message)
                                showLoadError(message)
                            }
                        }

                        override fun onResult(t: ApiResult<TradingPricePerFiveMin>) {
                            requesting = false
                            dismissLoading()
                            if (t.isSuccess) {
                                // The model is read back from observables because
                                // fetchPriceAfterModel stored it there before the price call ran;
                                // t carries only the price.
                                observables.tradingModel.get()?.let {
                                    tradingModelEvent.postValue(it)
                                    updateChartsOf(this@MainTradingViewModel, it)
                                }
                                val p = t.data
                                val spannableText =
                                    when {
                                        p.isPending() -> {
                                            SpanHelper.boldSpan(
                                                String.format(
                                                    JavaApplication.instance.getString(R.string.xml_trading_scheduled),
                                                    p.periods_text
                                                ), p.periods_text ?: ""
                                            )
                                        }
                                        p.isProcessing() -> {
                                            SpanHelper.boldSpan(
                                                String.format(
                                                    JavaApplication.instance.getString(R.string.xml_trading_dispatching),
                                                    p.periods_text
                                                ), p.periods_text ?: ""
                                            )
                                        }
                                        else -> {
                                            SpannableString("")
                                        }
                                    }
                                p.showPeriodsText = spannableText
                                pricePer5MinEvent.postValue(t.data)
                                observables.pricePerFiveMin.set(t.data)
                                // Load success is reported only after both chained requests have
                                // succeeded.
                                showLoadSuccess()
                            } else {
                                val message = TipsMessage(t.code, t.msg)
                                showTips(message)
                                showLoadError(message)
                            }
                        }
                    })
            )
        } else {
            // Without the price flag only the model is fetched, and regionId is left unchanged on
            // this path.
            addSubscribe(
                model.getTrading(
                    AppSession.getInstance().userId,
                    AppSession.getInstance().siteId,
                    dateString,
                    AppSession.getInstance().firstTradingSn
                ).subscribeWith(object : ApiResultObserver<ApiResult<TradingModel>>() {
                    override fun onApiError(e1: ApiException?) {
                        requesting = false
                        dismissLoading()
                        e1?.let {
                            val message = TipsMessage(e1.code, e1.displayMessage)
                            showTips(message)
                            showLoadError(message)
                        }
                    }

                    override fun onResult(t: ApiResult<TradingModel>) {
                        requesting = false
                        dismissLoading()
                        if (t.isSuccess) {
                            tradingModelEvent.postValue(t.data)
                            updateChartsOf(this@MainTradingViewModel, t.data)
                            showLoadSuccess()
                        } else {
                            val message = TipsMessage(t.code, t.msg)
                            showTips(message)
                            showLoadError(message)
                        }
                    }
                })
            )
        }
    }

    /**
     * Applies the model to chart and status observables through applyTradingModel on the given
     * instance.
     */
    private fun updateChartsOf(
        viewModel: MainTradingViewModel,
        t: TradingModel
    ) {
        viewModel.applyTradingModel(t)
    }

    // Stores the trading model and region, then chains the five-minute price request.
    private fun fetchPriceAfterModel(
        viewModel: MainTradingViewModel,
        result: ApiResult<TradingModel>
    ): ObservableSource<ApiResult<TradingPricePerFiveMin>> {
        // An unsuccessful model result becomes an error stream, so the price request is never made
        // and the downstream onApiError shows the model's message and code.
        return if (result.isSuccess) {
            viewModel.observables.tradingModel.set(result.data)
            // The region must be assigned before the call below, because that call reads the
            // regionId field.
            viewModel.regionId = result.data?.regionid
            viewModel.model.getTradingPricePerFiveMin(
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId,
                regionId!!
            )
        } else {
            Observable.error(
                ApiException(result.msg, result.code)
            )
        }
    }

    /**
     * Schedules a dispatch for the start/end window and type. Success posts true to
     * dispatchResultEvent and failure shows a tip; unlike the trading load, this path has no
     * in-flight guard.
     */
    fun requestChangeChargeState(
        showLoading: Boolean,
        startAt: String,
        endAt: String,
        type: String
    ) {
        if (showLoading)
            showLoading()
        addSubscribe(
            model.scheduleDispatch(
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId,
                startAt,
                endAt,
                type
            ).subscribeWith(object :
                ApiResultObserver<ApiResult<ChangeChargeStateResult>>() {
                override fun onApiError(e1: ApiException?) {
                    dismissLoading()
                    e1?.let { showTips(TipsMessage(e1.code, e1.displayMessage)) }
                }

                override fun onResult(t: ApiResult<ChangeChargeStateResult>) {
                    dismissLoading()
                    if (t.isSuccess) {
                        dispatchResultEvent.postValue(true)
                    } else {
                        showTips(TipsMessage(t.code, t.msg))
                    }
                }
            })
        )

    }

    /**
     * Same as requestChangeChargeState with the type fixed to "discharge".
     */
    fun requestDischarge(showLoading: Boolean, startAt: String, endAt: String) {
        requestChangeChargeState(
            showLoading,
            startAt, endAt, "discharge"
        )
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
         */
        private val DATA_REFRESH_REQUEST_THRESHOLD_MS = 30 * 60 * 1000
    }

    /**
     * Reloads the model without loading UI, tips or error handling. The first success only updates
     * status and starts the clock. Later successes redraw the charts once at least 30 minutes have
     * passed, and otherwise update status only.
     */
    fun refreshTradingDataSilently(date: Date?, forceUpdateCharts: Boolean) {
        val dateString = CalendarDates.formatIsoDate(date) ?: ""
        addSubscribe(
            model.getTrading(
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId,
                dateString,
                AppSession.getInstance().firstTradingSn
            ).subscribeWith(object : ApiResultObserver<ApiResult<TradingModel>>() {
                override fun onApiError(e1: ApiException?) {
                }

                override fun onResult(t: ApiResult<TradingModel>) {
                    if (t.isSuccess) {
                        t.data?.let {
                            if (-1L == lastUpdateTime) {
                                updateStatusOf(this@MainTradingViewModel, t.data)
                                lastUpdateTime = System.currentTimeMillis()
                            } else {
                                val elapsedTime: Long =
                                    System.currentTimeMillis() - lastUpdateTime
                                // Example: a result 20 minutes after lastUpdateTime gives
                                // 1,200,000 ms, which is below 1,800,000, so only the status
                                // changes; a result 31 minutes after gives 1,860,000 ms, so the
                                // charts are redrawn and the clock is reset.
                                if (elapsedTime >= DATA_REFRESH_REQUEST_THRESHOLD_MS) {
                                    updateChartsOf(
                                        this@MainTradingViewModel,
                                        t.data
                                    )
                                    lastUpdateTime = System.currentTimeMillis()
                                } else {
                                    updateStatusOf(this@MainTradingViewModel, t.data)
                                }
                            }

                            // Forcing redraws the charts whatever time has passed and resets the
                            // clock. It runs after the branch above, so a model already drawn by
                            // the threshold case is applied again.
                            if (forceUpdateCharts) {
                                updateChartsOf(this@MainTradingViewModel, t.data)
                                lastUpdateTime = System.currentTimeMillis()
                            }
                        }
                    }
                }
            })
        )
    }

    private fun updateStatusOf(viewModel: MainTradingViewModel, t: TradingModel) {
        viewModel.updateStatus(t)
    }

    /**
     * Returns the same instance as the public observables field.
     */
    fun getObservables(): TradingObservables {
        return observables
    }

    // the screen's content shows once the data has loaded
    fun getRefreshVisible() = dataLoaded()

    fun updateStatus(tradingModel: TradingModel) {
        // The alert shows only when the model is active and showActive is true; a null value on
        // either side counts as false.
        observables.showAlert.set(tradingModel.active == true && observables.showActive.get() == true)

        // Battery data is rebuilt from the model's active flag, usable capacity and state of
        // charge, with an empty string as the second argument.
        observables.batteryModel.set(
            BatteryModel(
                tradingModel.active,
                "",
                tradingModel.usable_capacity,
                tradingModel.soc
            )
        )


    }

    /**
     * Sets the selected trade and refreshes the status before updating the chart and grid flags,
     * so one model update moves every bound view.
     */
    fun applyTradingModel(tradingModel: TradingModel) {
        observables.selectedTrade.set(tradingModel)
        updateStatus(tradingModel)
        // Both flags get the result of isEmpty(), so true means an empty data list, and null
        // reaches the observable when the chart data or its list is missing.
        observables.showChart.set(tradingModel.chart_day_data?.price_data?.isEmpty())
        observables.showGrid.set(tradingModel.chart_week_data?.week_price_data?.isEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the in-flight flag when the ViewModel is destroyed.
        requesting = false
    }
}
