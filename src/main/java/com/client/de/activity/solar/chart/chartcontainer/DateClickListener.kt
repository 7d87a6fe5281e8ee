/*
 * Opens the calendar page for the day chart when the date title is tapped, throttled per view,
 * starting from the view model's current date. The chosen date comes back through
 * SolarChartDayFragment.onActivityResult under request code 34.
 */
package com.client.de.activity.solar.chart.chartcontainer

import android.view.View
import android.widget.Checkable
import com.client.de.activity.calendar.CalendarActivity
import unnamed.ViewClickUtils

class DateClickListener constructor(
    private val target: View,
    private val interval: Long,
    private val dayFragment: SolarChartDayFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (Math.abs(currentTime - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
            ViewClickUtils.setLastClickTime(target, currentTime)

            // 通过日历页面选择日期
            val providedDate = dayFragment.pageViewModel!!.getDate() ?: return
            CalendarActivity.LAUNCHER.launchFromFragment(dayFragment, providedDate, 34)
        }
    }
}
