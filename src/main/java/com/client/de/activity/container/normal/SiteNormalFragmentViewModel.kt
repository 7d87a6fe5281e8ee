/*
 * Reloads device-and-battery info for the current user and site whenever a
 * SiteNormalRefreshBaseInfoEvent arrives on RxBus, then stores it in AppSession. For a connected
 * site it reports one change. A changed device flag is posted on hasDeviceChanged; otherwise a
 * changed trading flag is posted on tradingChanged; otherwise an OnRefreshBaseInfoSuccessEvent
 * goes out. An offline site posts SiteStepChangeEvent instead. SiteNormalFragment observes the two
 * live events and sets edgePage as pages are selected.
 */
package com.client.de.activity.container.normal

import android.app.Application
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.net.ApiResultObserver
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.OnRefreshBaseInfoSuccessEvent
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.client.de.model.event.SiteStepChangeEvent
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SiteNormalFragmentViewModel(
    application: Application,
    model: RemoteDataRepository
) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Carries the new device state: true when a device appeared and false when it went away.
     */
    val hasDeviceChanged = SingleLiveEvent<Boolean>()
    val tradingChanged = SingleLiveEvent<Boolean>()
    /**
     * Starts true, matching the pager's first page, which counts as an edge.
     */
    val edgePage = ObservableField<Boolean>(true)
    val exitCommand = BindingCommand<Any>(BindingAction { RouteNavigator.openChat() })
    private var rxSubscription: Disposable?  = null

   private fun loadBaseInfo(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.getInstance().userId,
                AppSession.getInstance().siteId
            ).subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                // Errors are ignored; the fragment's next resume posts another refresh event,
                // which starts a new load.
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {

                    if (t.isSuccess) {
                        // 站点在线时继续执行逻辑，不在线时通知站点步骤变化
                        if (t.data.site?.is_connected == true) {
                            // 跟新本地设备信息
                            if (AppSession.getInstance()
                                    .hasDevice() != (t.data.site?.has_device == true)
                            ) {
                                // 根据设备变化方向来通知一级站点变换
                                if (AppSession.getInstance().hasDevice()) {
                                    // The session still held true, so the device was removed and
                                    // false is posted; the session is updated before the event
                                    // goes out.
                                    AppSession.getInstance().setDeviceAndSiteId(t.data)

                                    hasDeviceChanged.postValue(false)
                                } else {
                                    AppSession.getInstance().setDeviceAndSiteId(t.data)

                                    hasDeviceChanged.postValue(true)
                                }
                            } else {
                                // Trading is only compared when the device flag is unchanged, so a
                                // response that changes both flags posts only hasDeviceChanged.
                                if (AppSession.getInstance()
                                        .isTradingEnabled() != (t.data.site?.show_trading == true)
                                ) {
                                    if (AppSession.getInstance().isTradingEnabled()) {
                                        AppSession.getInstance().setDeviceAndSiteId(t.data)

                                        tradingChanged.postValue(false)
                                    } else {
                                        AppSession.getInstance().setDeviceAndSiteId(t.data)

                                        tradingChanged.postValue(true)
                                    }
                                } else {
                                    AppSession.getInstance().setDeviceAndSiteId(t.data)

                                    // 自定义消息收发
                                    RxBus.getDefault().post(OnRefreshBaseInfoSuccessEvent())
                                }
                            }
                        } else {
                            // An offline site still has its data saved, but neither change event
                            // is posted.
                            AppSession.getInstance().setDeviceAndSiteId(t.data)

                            RxBus.getDefault().post(SiteStepChangeEvent())
                        }
                    }
                }

            })
        )
    }

    override fun registerRxBus() {
        super.registerRxBus()

        // Every event starts its own request, so events that arrive close together each send a
        // separate request.
        rxSubscription = RxBus.getDefault().toObservable(SiteNormalRefreshBaseInfoEvent::class.java)
            .subscribe { event ->
                loadBaseInfo("SiteNormalFragmentViewModel-SiteNormalRefreshBaseInfoEvent")
            }
        RxSubscriptions.add(rxSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()

        // Pairs with the add in registerRxBus; once removed, refresh events no longer trigger
        // loads.
        RxSubscriptions.remove(rxSubscription)
    }

}
