/*
 * Loads the trading data for one date for the landscape chart screen and hands it to observers
 * through a single-shot live event. loadTradingData reads the user, site and first trading serial
 * number from AppSession and subscribes to the repository call through addSubscribe. Both
 * callbacks dismiss the loading indicator, even when isLoading was false. Failures reach the user
 * as a TipsMessage instead of a value.
 */
package com.client.de.activity.trading.land

import android.app.Application
import app.data.repository.RemoteDataRepository
import app.dialog.CalendarDates
import app.session.AppSession
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.TradingModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import java.util.Date

class MainTradingChartLandViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val tradingLiveData = SingleLiveEvent<TradingModel>()

    fun loadTradingData(isLoading: Boolean, date: Date?) {
        if (isLoading) {
            showLoading()
        }
        // If formatting gives null, for example for a null date, the request is sent with an empty
        // date string.
        val trDate = CalendarDates.formatIsoDate(date) ?: ""

        val session = AppSession.getInstance()

        addSubscribe(
            model.getTrading(
                session.userId,
                session.siteId,
                trDate,
                session.firstTradingSn
            )
                .subscribeWith(object : ApiResultObserver<ApiResult<TradingModel>>() {
                    override fun onApiError(error: ApiException?) {
                        dismissLoading()
                        // A null error only clears the loading state and shows no message.
                        if (error != null) {
                            showTipsMessage(
                                TipsMessage(
                                    error.code,
                                    error.displayMessage
                                )
                            )
                        }
                    }

                    override fun onResult(value: ApiResult<TradingModel>) {
                        dismissLoading()
                        // postValue can be called off the main thread. A response with isSuccess
                        // false posts nothing and shows its own code and msg instead.
                        if (value.isSuccess) {
                            tradingLiveData.postValue(value.data)
                        } else {
                            showTipsMessage(
                                TipsMessage(
                                    value.code,
                                    value.msg
                                )
                            )
                        }
                    }
                })
        )

    }
}
