/*
 * Moves the usage period back by one step when the bill reports an earlier period, then fetches
 * again. It mirrors the forward listener: the same click throttle, a step size chosen from the
 * fragment's type, and the start date and date string updated together before refresh(true).
 */
package com.client.de.activity.billing.usage.smart.daily

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.dialog.CalendarDates
import app.dialog.DateMath
import unnamed.ViewClickUtils
import kotlin.math.abs

//====================================================
//日期切换
//====================================================
class PrevDateClickListener(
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
        // Nothing happens when bill data is missing or has_prev is not true, so the period cannot
        // move before the first one the bill offers.
        if (bill?.has_prev == true) {
            val base = fragment.viewModel.eletricScoreStartDate ?: return
            // Any type other than "month" or "week", null included, steps back by one day.
            val prev = when (fragment.type) {
                "month" -> DateMath.subtractOneMonth(base)
                "week" -> DateMath.subtractOneWeek(base)
                else -> DateMath.subtractOneDay(base)
            }
            fragment.viewModel.eletricScoreStartDate = prev
            // The date string is rebuilt from the new start date so both stay in step for the
            // refetch.
            fragment.date = CalendarDates.formatIsoDate(fragment.viewModel.eletricScoreStartDate)
            fragment.viewModel.refresh(true)
        }
    }
}
