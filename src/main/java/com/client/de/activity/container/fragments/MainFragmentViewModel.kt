/*
 * Loads device-and-battery state for the session's user and site and turns it into a page code
 * that MainFragment observes through pageEvent. loadDeviceStatus is the first-load path: on
 * success it stores the data in AppSession and emits the page, then starts web client auth and the
 * version request. refreshDeviceStatus only stores the data and emits the page. loadingState
 * tracks whether content is still loading. An RxBus subscription to SiteStepChangeEvent re-derives
 * the page from the session's device whenever another screen posts one.
 */
package com.client.de.activity.container.fragments

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteStepChangeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.AppVersion
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import io.reactivex.disposables.Disposable as SubscriptionHandle
import app.session.AppSession

class MainFragmentViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    /**
     * Kept so that removeRxBus removes the same subscription that registerRxBus added.
     */
    private var rxBusDisposable: SubscriptionHandle? = null

    /**
     * A SingleLiveEvent delivers each page code once instead of replaying it to an observer that
     * attaches again.
     */
    val pageEvent = SingleLiveEvent<Int>()

    /**
     * Starts true and is set false only after a successful device response; MainFragment's push
     * handlers set it back to true before refetching.
     */
    val loadingState = ObservableField(true)
    val versionEvent = SingleLiveEvent<AppVersion>()


    fun requestAppVersion() {
        addSubscribe(
            model.getAppVersion("Android", "3.1.4")

                .subscribeWith(object : ApiResultObserver<ApiResult<AppVersion>>() {
                    override fun onSuccess(t: ApiResult<AppVersion>) {
                        if (t.isSuccess) {
                            versionEvent.postValue(t.data)
                        }
                    }

                    override fun onError(e: ApiException?) {
                    }
                })
        )
    }

    override fun onCreate() {
        super.onCreate()
    }

    fun loadDeviceStatus(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.instance.userId,
                AppSession.instance.siteId
            )
                .doOnSubscribe {
                    // doOnSubscribe runs when the subscription is made, so loading is visible
                    // before the request goes out.
                    showLoading()
                    loadingState.set(true)
                }
                .subscribeWith(object :
                    ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {
                        dismissLoading()
                        if (t.isSuccess) {
                            AppSession.instance.setDeviceAndSiteId(t.data)
                            applyDeviceState(t.data)
                            loadWebClientAuth()
                            requestAppVersion()
                            // Only this success path clears loadingState; on a failed result or an
                            // error it stays true and just a tip is posted.
                            loadingState.set(false)
                        } else {
                            postTips(TipsMessage(401, t.msg))
                        }
                    }

                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        if (e != null) {
                            postTips(TipsMessage(401, e.displayMessage))
                        }
                    }
                })
        )
    }

    fun refreshDeviceStatus(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.instance.userId,
                AppSession.instance.siteId
            )
                .doOnSubscribe {
                    showLoading()
                }
                .subscribeWith(object :
                    ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {
                        dismissLoading()
                        if (t.isSuccess) {
                            AppSession.instance.setDeviceAndSiteId(t.data)
                            applyDeviceState(t.data)
                            loadingState.set(false)
                        } else {
                            postTips(TipsMessage(401, t.msg))
                        }
                    }

                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        if (e != null) {
                            postTips(TipsMessage(401, e.displayMessage))
                        }
                    }
                })
        )
    }


    /**
     * Reads the device already stored in AppSession instead of any data carried by the event.
     */
    private fun onStepChanged(event: SiteStepChangeEvent) {
        applyDeviceState(AppSession.instance.getDevice())
    }

    override fun registerRxBus() {
        super.registerRxBus()
        rxBusDisposable = RxBus.getDefault().toObservable<SiteStepChangeEvent>(
            SiteStepChangeEvent::class.java
        )
            .subscribe { onStepChanged(it) }

        RxSubscriptions.add(rxBusDisposable)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(rxBusDisposable)
    }

    @SuppressLint("CheckResult")
    fun loadNotificationConfig() {
        // The response goes to NotificationsConfigSubscriber, which sets AppSession's push-message
        // flag.
        model.getNotificationsConfig().subscribeWith(NotificationsConfigSubscriber())
    }

    fun loadWebClientAuth() {
        addSubscribe(
            model.getWebClientAuth(AppSession.instance.authParams)
                .subscribeWith(WebClientAuthSubscriber())
        )
    }

    // -1: no sites, 7: connected, 9: site closed, 1: connecting
    fun applyDeviceState(t: DeviceAndBatteryModel?) {
        // Sites that are null or empty give -1, whatever site holds. Otherwise the connected check
        // comes before the step check, so a connected site at step 9 gives 7, and an unconnected
        // site at step 9 gives 9.
        if (t?.sites.isNullOrEmpty()) {
            pageEvent.postValue(-1)
        } else if (t?.site != null && t.site?.id != null) {
            if (t.site != null && t.site!!.isAddressConnected()) {
                pageEvent.postValue(7)
            } else if (t.site != null && t.site!!.step?.toInt() == 9) {
                pageEvent.postValue(9)
            } else {
                pageEvent.postValue(1)
            }
        } else {
            // When sites exist but there is no current site with an id, no page code is posted;
            // instead the summary screen opens and this view model's finish is called.
            RouteNavigator.instance.openSummary(false)
            finish()
        }
    }
}
