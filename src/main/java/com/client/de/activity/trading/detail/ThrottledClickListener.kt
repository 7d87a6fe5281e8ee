/*
 * Debounces taps on a view: a tap goes through only when more than the interval has passed since
 * the last tap time stored for that view, or when the view is Checkable. An accepted tap replaces
 * the activity's filter sheet with a new one and shows it.
 */
package com.client.de.activity.trading.detail

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import dialogs.FilterSheet
import kotlin.math.abs
import unnamed.ViewClickUtils

class ThrottledClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: TradingActionListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ViewClickUtils.getLastClickTime(targetView)
        val duration = currentTimeMillis - lastClickTime
        // abs() makes a clock that moved backwards count as elapsed time too. With interval 800, a
        // last tap at 1000 and now 1500, the gap is 500, so the tap is ignored.
        if (abs(duration) > interval || targetView is Checkable) {
            ViewClickUtils.setLastClickTime(targetView, currentTimeMillis)
            (targetView as LinearLayout).run {
                // The sheet is built from the activity's current filters, so it reopens with
                // whatever onFilterSelected last stored.
                activity.tradingRequest = FilterSheet(
                    activity,
                    activity.transactionFilter,
                    activity.fromFilter,
                    activity
                )
                activity.tradingRequest?.show()
            }
        }
    }
}
