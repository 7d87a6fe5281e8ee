/*
 * Loads the overview for the session's user and site and publishes the result through bound
 * observable fields and one-shot events that the fragment observes. loadOverview fills
 * invoiceField and overviewField on success, then sets loadSuccessState and posts loadStateEvent.
 * Any failure sets both to false. RxBus refresh successes are turned into refreshEvent, and
 * postRefreshEvents asks other listeners to reload.
 */
package com.client.de.activity.overview

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.LayoutInvoiceModel
import com.client.de.model.event.AuthWebRefreshEvent
import com.client.de.model.event.OnRefreshBaseInfoSuccessEvent
import com.client.de.model.event.SiteNormalRefreshBaseInfoEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.OverviewModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.session.AppSession
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.data.repository.RemoteDataRepository
import app.net.ApiResultObserver
import viewmodel.LayoutInvoiceViewModel

@SuppressLint("CheckResult")
class MainOverviewViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    //封装一个界面发生改变的观察者
    val observables = LayoutInvoiceViewModel(this@MainOverviewViewModel)
    val contentVisible = ObservableField<Boolean>(true)
    val successEvent = SingleLiveEvent<Boolean>()
    /**
     * Each value is delivered once. The fragment maps true and false to its loaded and failure
     * screens.
     */
    val loadStateEvent = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()

    fun loadOverview(showLoading: Boolean) {
        val appSession: AppSession = AppSession.getInstance()
        // The view model itself is passed as the subscription consumer. A second hook shows the
        // spinner only when showLoading is true, so EventBus reloads stay silent.
        model.getOverview(appSession.getUserId(), appSession.getSiteId()).doOnSubscribe(this).doOnSubscribe { s ->
            if (showLoading) {
                showLoading()
            }
        }.subscribeWith(object : ApiResultObserver<ApiResult<OverviewModel>>() {
            override fun onFailure(exception: ApiException?) {
                dismissLoading()
                if (exception != null) {
                    showTips(TipsMessage(exception.code, exception.displayMessage))
                }
                // Leaving this false makes the fragment's onResume try the load again.
                loadSuccessState().set(false)
                loadStateEvent.postValue(false)
            }

            override fun onResult(value: ApiResult<OverviewModel>) {
                dismissLoading()
                if (value.isSuccess) {
                    // Both fields come from the same value.data. invoiceField holds a
                    // LayoutInvoiceModel built from it, and overviewField keeps the raw model that
                    // the pay button reads.
                    observables.invoiceField.set(LayoutInvoiceModel.createByOverviewModel(value.data))
                    observables.overviewField.set(value.data)
                    successEvent.postValue(true)
                    loadSuccessState().set(true)
                    loadStateEvent.postValue(true)
                } else {
                    // A reply that arrives but is not successful is shown with the server's code
                    // and message and is treated like a network failure.
                    showTips(TipsMessage(value.code, value.msg))
                    loadSuccessState().set(false)
                    loadStateEvent.postValue(false)
                }
            }
        })
    }

    fun postRefreshEvents() {
        // Both events are posted one after the other, on every retry from the fragment.
        RxBus.getDefault().post(AuthWebRefreshEvent())
        RxBus.getDefault().post(SiteNormalRefreshBaseInfoEvent())
    }

    //注册RxBus
    override fun registerRxBus() {
        super.registerRxBus()
        // Every OnRefreshBaseInfoSuccessEvent becomes refreshEvent true, which makes the fragment
        // rebuild its title bar area and action button.
        RxBus.getDefault().toObservable(OnRefreshBaseInfoSuccessEvent::class.java).doOnSubscribe(this)
            .subscribe { event ->
                refreshEvent.postValue(true)
            }
    }
}
