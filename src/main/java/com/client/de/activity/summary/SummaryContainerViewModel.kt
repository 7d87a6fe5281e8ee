/*
 * Bridges the RxBus to the UI: while registered, every SiteEmptyStateChangeEvent on the bus is
 * re-posted into siteEmptyEvent for the container activity to observe. The subscription is kept in
 * rxSubscription so removeRxBus drops exactly that one from RxSubscriptions.
 */
package com.client.de.activity.summary

import android.app.Application
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteEmptyStateChangeEvent
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.data.repository.RemoteDataRepository
import io.reactivex.disposables.Disposable as SubscriptionHandle

class SummaryContainerViewModel(
    application: Application,
    remoteDataRepository: RemoteDataRepository,
) : BaseMvvmViewModel<RemoteDataRepository>(application, remoteDataRepository) {

    private var rxSubscription: SubscriptionHandle? = null
    val siteEmptyEvent = SingleLiveEvent<SiteEmptyStateChangeEvent>()

    private fun postSiteEmptyEvent(event: SiteEmptyStateChangeEvent) {
        // postValue hands the value to the main thread, so bus events from any thread can be
        // delivered.
        siteEmptyEvent.postValue(event)
    }

    override fun registerRxBus() {
        super.registerRxBus()

        rxSubscription = RxBus.getDefault().toObservable(SiteEmptyStateChangeEvent::class.java)
            .subscribe { postSiteEmptyEvent(it) }
        RxSubscriptions.add(rxSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()

        RxSubscriptions.remove(rxSubscription)
    }
}
