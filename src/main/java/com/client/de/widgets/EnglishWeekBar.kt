/*
 * Shows a row of weekday labels inflated from a custom layout, relabels every child when the
 * week's first day changes, and moves the selected state to the child for the chosen date.
 * selectedIndex remembers the last selected child so that only that child needs clearing.
 */
package com.client.de.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.client.de.R
import com.haibin.calendarview.WeekBar
import com.haibin.calendarview.Calendar

class EnglishWeekBar(context: Context) : WeekBar(context) {

    private var selectedIndex = 0

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_week_bar, this, true)
        val dp_10 = dpToPx(context, 10f)

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val density = context.getResources().getDisplayMetrics().density
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * Rotates the label array by one place. weekStart 1 keeps the order, 2 shifts forward (index 6
     * wraps to 0), and any other value shifts back (index 0 wraps to 6), so the array needs at
     * least seven entries.
     */
    private fun getWeekLabel(index: Int, weekStart: Int): String {
        val weekDays = getContext().getResources()
            .getStringArray(R.array.english_week_string_array)
        when (weekStart) {
            1 -> return weekDays[index]

            2 -> {
                val newIndex = if (index == 6) 0 else index + 1
                return weekDays[newIndex]
            }

            else -> {
                val newIndex = if (index == 0) 6 else index - 1
                return weekDays[newIndex]
            }
        }
    }

    /**
     * Each child of the inflated layout must be a TextView, or the cast fails; child i shows label
     * i.
     */
    override fun onWeekStartChange(weekStart: Int) { // 更新每个 TextView 的内容
        val childCount =
            childCount
        for (i in 0..<childCount) {
            val textView = getChildAt(i) as TextView
            textView.setText(getWeekLabel(i, weekStart))
        }
    }

    override fun onDateSelected(calendar: Calendar?, weekStart: Int, isClick: Boolean) {
        // Clears the previous child before marking the new one; selectedIndex starts at child 0,
        // and a null calendar throws at the !!.
        getChildAt(selectedIndex).setSelected(false)
        val index: Int = getViewIndexByCalendar(calendar!!, weekStart)
        getChildAt(index).setSelected(true)
        selectedIndex = index
    }
}
