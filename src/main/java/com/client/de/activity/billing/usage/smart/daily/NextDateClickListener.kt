/*
 * Moves the usage period forward by one step when the bill reports a following period, then
 * fetches again. The fragment's type sets the step size. The view model's start date and the
 * fragment's date string are both updated before refresh(true) runs.
 */
package com.client.de.activity.billing.usage.smart.daily

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.dialog.CalendarDates
import app.dialog.DateMath
import unnamed.ViewClickUtils
import kotlin.math.abs

class NextDateClickListener(
    private val targetView: View,
    private val throttleMillis: Long,
    private val fragment: BillUsageDailyFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // A repeated tap on a non-Checkable view within throttleMillis of the last one is ignored.
        if (abs(now - ViewClickUtils.getLastClickTime(targetView)) <= throttleMillis &&
            targetView !is Checkable
        ) {
            return
        }
        ViewClickUtils.setLastClickTime(targetView, now)
        val icon = targetView as ImageView
        val viewModel = fragment.viewModel
        val bill = viewModel?.billData?.get()
        // Nothing happens when bill data is missing or has_next is not true.
        if (bill?.has_next == true) {
            val base = fragment.viewModel.eletricScoreStartDate ?: return
            // Any type other than "month" or "week", null included, steps by one day.
            val next = when (fragment.type) {
                "month" -> DateMath.addOneMonth(base)
                "week" -> DateMath.addOneWeek(base)
                else -> DateMath.addOneDay(base)
            }
            fragment.viewModel.eletricScoreStartDate = next
            // The date string is rebuilt from the new start date so both stay in step for the
            // refetch.
            fragment.date = CalendarDates.formatIsoDate(fragment.viewModel.eletricScoreStartDate)
            fragment.viewModel.refresh(true)
        }
    }
}
