/*
 * Base view model that owns one-shot UI events, an observable loading flag and the RxJava
 * subscriptions its subclasses register. The post methods and their many aliases push tips,
 * load-failed and load-success events that BaseMvvmFragment observes, and they set the flag to
 * match. Subscriptions added through addSubscription are disposed together in onCleared.
 */
package com.client.de.base

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.route.RouteNavigator
import com.client.de.JavaApplication
import com.client.de.model.event.TipsMessage
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import io.reactivex.disposables.Disposable as SubscriptionHandle
import io.reactivex.disposables.CompositeDisposable as SubscriptionManager

open class BaseMvvmViewModel<M : BaseModel?> : BaseViewModel<M> {

    private var uiChangeLiveData: UIChangeLiveData? = null

    /**
     * Filled by addSubscription and disposed in onCleared. A CompositeDisposable disposes anything
     * added after that at once.
     */
    private val disposables: SubscriptionManager = SubscriptionManager()

    /**
     * False until postLoadSuccess sets it true; postLoadFailed sets it back to false.
     */
    private val loading =  ObservableField<Boolean>(false)

    @JvmOverloads
    constructor(application: Application?, model: M? = null) : super(application, model)

    fun SubscriptionHandle.addSubscription() {
        disposables.add(this)
    }

    fun getUiChangeLiveData(): UIChangeLiveData {
        // Created on the first call and kept, so the poster and the observer share one instance.
        return uiChangeLiveData ?: UIChangeLiveData().apply {
            uiChangeLiveData = this
        }
    }

    val uiEvents: UIChangeLiveData get() = getUiChangeLiveData()

    fun getApp(): Application {
        return getApplication()
    }

    fun getContext(): Application = getApp()

    fun getStringById(id: Int): String {
        // Resolves through the global JavaApplication instance, not the application passed to the
        // constructor.
        return JavaApplication.instance.getString(id);
    }

    fun getLoading() :  ObservableField<Boolean>{
        return loading
    }

    // the loading flag under the names the screens read it by
    fun dataLoaded() = loading
    fun loadSuccessState() = loading
    val loadSuccess get() = loading
    val loadedState get() = loading

    fun postLoadFailed(title: TipsMessage?) {
        // Reads the field, not getUiChangeLiveData, so nothing is posted before the first
        // getUiChangeLiveData call, e.g. before a fragment observes. The flag is still set.
        uiChangeLiveData?.loadFailedEvent?.postValue(title)
        loading.set(false)
    }


    fun postLoadSuccess() {
        // Fires the event with no payload and sets the flag to true. Like postLoadFailed, it fires
        // nothing until the live data exists.
        uiChangeLiveData?.loadSuccessEvent?.call()
        loading.set(true)
    }

    fun showLoadSuccess() = postLoadSuccess()
    fun clearTipsMessageObs() = postLoadSuccess()
    fun showLoadFailed(tips: TipsMessage?) = postLoadFailed(tips)
    fun showErrorState(tips: TipsMessage?) = postLoadFailed(tips)
    fun showLoadError(tips: TipsMessage?) = postLoadFailed(tips)
    fun recordTips(tips: TipsMessage?) = postLoadFailed(tips)
    fun postErrorMessage(tips: TipsMessage?) = postLoadFailed(tips)


    fun postTips(title: TipsMessage?) {
        // postValue delivers on the main thread, so this can be called from background threads.
        // The fragment shows the message in a dialog.
        uiChangeLiveData?.showTipsEvent?.postValue(title)
    }

    fun showTips(tips: TipsMessage?) = postTips(tips)
    fun showTipsMessage(tips: TipsMessage?) = postTips(tips)
    fun postTipsMessage(tips: TipsMessage?) = postTips(tips)
    fun tipsMessageObs(tips: TipsMessage?) = postTips(tips)

    fun openWebPage(webUrl: String, title: String, needAuth: Boolean) {
        RouteNavigator.openCommonWeb(webUrl, needAuth, title)
    }

    fun openWebView(webUrl: String, title: String, needAuth: Boolean) = openWebPage(webUrl, title, needAuth)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    class UIChangeLiveData : SingleLiveEvent<Any?>(){
        /**
         * Each event getter creates its SingleLiveEvent on first read and keeps it. The setter is
         * private, so the instance never changes after that.
         */
        var showTipsEvent: SingleLiveEvent<TipsMessage>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set
        var emptyEvent: SingleLiveEvent<Void>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set
        var loadFailedEvent: SingleLiveEvent<TipsMessage>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var loadSuccessEvent: SingleLiveEvent<Void>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
            var mLiveData: SingleLiveEvent<T>? = liveData
            if (mLiveData == null) {
                mLiveData = SingleLiveEvent()
            }
            return mLiveData
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            super.observe(owner, observer)
        }
    }
}
