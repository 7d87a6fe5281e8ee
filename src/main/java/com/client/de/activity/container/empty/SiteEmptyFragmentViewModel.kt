/*
 * Backs the empty-site screen. Its refresh binding command fetches devices and battery for the
 * session's user and site. Its logout command clears the session before routing to login. A
 * successful fetch is written into AppSession first, and the RxBus events are posted only when the
 * session then reports it has sites, so the main screen re-evaluates which page to show. Failed
 * results and errors are turned into tips messages, and both response callbacks dismiss loading
 * before anything else.
 */
package com.client.de.activity.container.empty

import android.app.Application
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteEmptyStateChangeEvent
import com.client.de.model.event.SiteStepChangeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import app.net.ApiResultObserver
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.session.AppSession

class SiteEmptyFragmentViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val refreshCommand: BindingCommand<Any> = BindingCommand(BindingAction { onRefreshCommand() })
    val logoutCommand: BindingCommand<Any> = BindingCommand(BindingAction { onLogoutCommand() })

    fun logout() {
        RouteNavigator.instance.openLogin(false)
    }

    /**
     * The session is cleared and every activity is finished before login opens, so the login
     * screen does not start with the previous screens left behind it.
     */
    private fun onLogoutCommand() {
        AppSession.instance.logout()
        AppManager.getAppManager().finishAllActivity()
        logout()
    }

    private fun onRefreshCommand() {
        // The call chain passed to the repository becomes
        // "SiteEmptyFragmentViewModel-onRefreshCommand".
        loadDeviceStatus("SiteEmptyFragmentViewModel-" + ::onRefreshCommand.name)
    }

    fun loadDeviceStatus(callChain: String) {
        addSubscribe(
            model.getDeviceAndBattery(
                callChain,
                AppSession.instance.userId,
                AppSession.instance.siteId
            )
                .subscribeWith(object :
                    ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {
                        dismissLoading()
                        if (t.isSuccess) {
                            // The response is stored before the hasNoSites check below, and the
                            // events are posted only when that check says sites exist; otherwise
                            // the empty screen stays as it is.
                            AppSession.instance.setDeviceAndSiteId(t.data)
                            if (!AppSession.instance.hasNoSites()) {
                                // MainFragmentViewModel listens for SiteStepChangeEvent and
                                // re-derives the page code from the device held in AppSession.
                                RxBus.getDefault().post(SiteStepChangeEvent())
                                RxBus.getDefault().post(SiteEmptyStateChangeEvent(false, t.data))
                            }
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
}
