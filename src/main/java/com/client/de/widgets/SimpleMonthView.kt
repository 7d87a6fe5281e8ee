/*
 * Draws the calendar's month grid: a selected day gets a filled circle, scheme markers draw
 * nothing, and each day number's paint depends on selection, today, a maximum date and the
 * DateMath.newCalendar() time. The maximum date comes from the hosting CalendarActivity's calendar
 * property when there is one, otherwise from DateMath.newCalendar(). onPreviewHook sets the circle
 * radius and paint style before cells are drawn, and onDrawText reads maxCalendar once per cell
 * that is neither selected nor today.
 */
package com.client.de.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import app.dialog.DateMath
import com.client.de.activity.calendar.CalendarActivity
import com.haibin.calendarview.MonthView
import java.util.Calendar
import com.haibin.calendarview.Calendar as CalendarDay

class SimpleMonthView constructor(context: Context) : MonthView(context) {

    private var radius = 0


    init {
        // The blur mask filter on mSchemePaint is not drawn by hardware acceleration, so this view draws in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint)
        mSchemePaint.setMaskFilter(BlurMaskFilter(28.0f, BlurMaskFilter.Blur.SOLID))
    }

    val maxCalendar: Calendar
        @JvmName("getMaxCalendar1")
        get() {
        val context = getContext()
        // A null context passes this check but the safe call skips it; any other context type, or
        // a null calendar property, falls back to DateMath.newCalendar(). The getter runs again on
        // every read.
        if(context == null || (context is CalendarActivity)){
            (getContext() as CalendarActivity?)?.let {
                val maxDate = it.calendar
                if(maxDate != null){
                    return maxDate
                }
            }
        }
        return DateMath.newCalendar()
    }


    override fun onPreviewHook() {
        // Half the smaller cell side keeps the circle inside the cell: a 100 by 80 cell gives
        // radius 40.
        radius = Math.min(mItemWidth, mItemHeight) / 2
        mSchemePaint.setStyle(Paint.Style.FILL)
    }

    override fun onDrawScheme(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int
    ) {
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), radius.toFloat(), mSelectedPaint)
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // mTextBaseLine is added as the text baseline offset inside the cell.
        val cT = mTextBaseLine + y
        // Horizontal centre of the cell; the text paints' alignment decides how the day number
        // sits on this point.
        val cX = x + mItemWidth / 2

        // Priority is selected, then today, then the date checks below, so a selected today uses
        // mSelectTextPaint.
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mSelectTextPaint)
        } else if (calendar.isCurrentDay) {
            canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mCurDayTextPaint)
        } else {
            // Days at or after the maximum date, and days after the current time, always use paint
            // mOtherMonthTextPaint.
            if(calendar.timeInMillis < maxCalendar.timeInMillis){
                // Example: with maxCalendar on the 20th and this value on the 10th, the 15th is
                // before the maximum but later, so it takes mOtherMonthTextPaint; the 5th takes
                // mCurMonthTextPaint only if it is in the current month.
                val currentManth = DateMath.newCalendar().timeInMillis
                if(currentManth < calendar.timeInMillis) {
                    canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mOtherMonthTextPaint)
                }else{
                    // Only days up to now and inside the current month get mCurMonthTextPaint; other days use
                    // mOtherMonthTextPaint.
                    if (calendar.isCurrentMonth) {
                        canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mCurMonthTextPaint)
                    } else {
                        canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mOtherMonthTextPaint)
                    }
                }
            }else{
                canvas.drawText(calendar.day.toString(), cX.toFloat(), cT.toFloat(), mOtherMonthTextPaint)
            }

        }
    }
}
