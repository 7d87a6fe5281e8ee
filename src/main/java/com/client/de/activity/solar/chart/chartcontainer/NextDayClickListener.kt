/*
 * Moves the day chart forward one day on a throttled tap. It reads the date from the fragment's
 * view model, posts the new date as a SolarRefreshTimeEvent on RxBus, then stores it back in the
 * view model.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.client.de.model.event.SolarRefreshTimeEvent
import me.goldze.mvvmhabit.bus.RxBus
import unnamed.ViewClickUtils
import app.dialog.DateMath

class NextDayClickListener constructor(
    private val target: View,
    private val interval: Long,
    private val dayFragment: SolarChartDayFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (Math.abs(currentTime - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
            ViewClickUtils.setLastClickTime(target, currentTime)

            // 后一天
            val nextDayButton = target as ImageView

            // 返回后一天
            val oldDate = dayFragment.pageViewModel?.getDate()
            // Nothing happens while the view model has no date yet.
            oldDate?.let {
                val afterDate = DateMath.addOneDay(it)
                RxBus.getDefault().post(SolarRefreshTimeEvent(afterDate))
                dayFragment.pageViewModel!!.setDate(DateMath.addOneDay(it))
            }
        }
    }
}
