/*
 * Turns each SolarRefreshSnEvent from RxBus into a new day-chart visibility flag and a one-shot
 * refreshEvent. SolarChartContainerFragment observes that event to switch pages.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.app.Application
import androidx.databinding.ObservableField
import com.client.de.base.CommonViewMode
import com.client.de.model.event.SolarRefreshSnEvent
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SolarChartContainerViewModel(application: Application) : CommonViewMode(application) {
    // Item显示
    val dayChartVisible = ObservableField<Boolean>(true)

    // 注册RxBus
    private lateinit var _snChange: Disposable
    val refreshEvent = SingleLiveEvent<Boolean>()

    private fun onSnRefreshed(event: SolarRefreshSnEvent) {
        // The day chart is visible unless the new device hides it; postValue delivers the event on
        // the main thread.
        dayChartVisible.set(!event.newSn.needHideDayChart())
        refreshEvent.postValue(true)
    }

    override fun registerRxBus() {
        super.registerRxBus()
        _snChange = RxBus.getDefault().toObservable(
            SolarRefreshSnEvent::class.java
        ).subscribe { event ->
            onSnRefreshed(event)
        }
        RxSubscriptions.add(_snChange)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(_snChange)
    }
}
