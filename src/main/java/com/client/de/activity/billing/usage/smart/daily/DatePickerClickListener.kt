/*
 * Opens the calendar screen from the date label so the user can pick a new period start, with
 * repeated taps throttled per view.
 */
package com.client.de.activity.billing.usage.smart.daily

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.DateMath
import com.client.de.activity.calendar.CalendarActivity
import unnamed.ViewClickUtils
import kotlin.math.abs

class DatePickerClickListener(
    private val targetView: View,
    private val throttleMillis: Long,
    private val fragment: BillUsageDailyFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // A tap within throttleMillis of the last recorded one on the same view is dropped, but
        // Checkable views are never throttled.
        if (abs(now - ViewClickUtils.getLastClickTime(targetView)) <= throttleMillis &&
            targetView !is Checkable
        ) {
            return
        }
        ViewClickUtils.setLastClickTime(targetView, now)
        val icon = targetView as TextView
        val viewModel = fragment.viewModel
        // Nothing launches without a start date, and request code 0 routes the picked date to the
        // fragment's onActivityResult.
        val startDate = viewModel.eletricScoreStartDate ?: return
        val selectedDate = fragment.selectedDate ?: DateMath.normalizedNow()
        CalendarActivity.launchForRange(fragment, startDate, selectedDate, 0)
    }
}
