package com.client.de.activity.container.close

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.route.RouteNavigator
import unnamed.ViewClickUtils
import kotlin.math.abs

/**
 * Ignores clicks that come within [interval] ms of the previous one, except on checkable views.
 */
class ThrottledClickListener(
    val target: View,
    val interval: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // abs keeps the check working if the clock moves backwards; checkable views bypass the
        // interval and are never throttled.
        if (abs(now - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
            ViewClickUtils.setLastClickTime(target, now)
            (target as LinearLayout).let {
                RouteNavigator.instance.openSummary(true)
            }
        }
    }
}
