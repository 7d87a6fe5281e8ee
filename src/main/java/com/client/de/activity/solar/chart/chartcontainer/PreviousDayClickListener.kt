/*
 * Moves the day chart back one day on a throttled tap, posting the earlier date on RxBus before
 * setting it in the fragment's view model, in the same order NextDayClickListener uses.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.client.de.model.event.SolarRefreshTimeEvent
import me.goldze.mvvmhabit.bus.RxBus
import unnamed.ViewClickUtils
import app.dialog.DateMath
import java.util.Date

class PreviousDayClickListener constructor(
    private val target: View,
    private val interval: Long,
    private val dayFragment: SolarChartDayFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With interval 800 and a last accepted tap at 1000 ms, a tap at 1500 is dropped and a tap
        // at 1900 passes; Checkable targets always pass.
        if (Math.abs(currentTime - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
            ViewClickUtils.setLastClickTime(target, currentTime)

            // 前一天
            val previousDayButton = target as ImageView

            // 返回前一天
            val oldDate = dayFragment.pageViewModel?.getDate()
            oldDate?.let {
                val beforeDate: Date = DateMath.subtractOneDay(it)
                RxBus.getDefault().post(SolarRefreshTimeEvent(beforeDate))
                dayFragment.pageViewModel!!.setDate(beforeDate)
            }
        }
    }
}
