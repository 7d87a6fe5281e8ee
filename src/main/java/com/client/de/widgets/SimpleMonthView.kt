package com.client.de.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import app.dialog.DateMath
import com.client.de.activity.calendar.CalendarActivity
import com.haibin.calendarview.MonthView
import java.util.Calendar
import m7.a_2

class SimpleMonthView constructor(context: Context) : MonthView(context) {

    private var radius = 0


    init {
        // The blur mask filter on s is not drawn by hardware acceleration, so this view draws in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, t)
        s.setMaskFilter(BlurMaskFilter(28.0f, BlurMaskFilter.Blur.SOLID))
    }

    val maxCalendar: Calendar
        @JvmName("getMaxCalendar1")
        get() {
        val context = getContext()
        // The host activity may give a maximum date; when it does not, or the context is another
        // type, the current date is used.
        if(context == null || (context is CalendarActivity)){
            (getContext() as CalendarActivity?)?.let {
                val maxDate = it.getMaxDate()
                if(maxDate != null){
                    return maxDate
                }
            }
        }
        return DateMath.getNewCalendar()
    }


    override fun p() {
        // The selection circle fits the smaller side of a day cell.
        radius = Math.min(B, A) / 2
        s.setStyle(Paint.Style.FILL)
    }

    /**
     * Left empty so days with a scheme get no extra marking.
     */
    override fun t(
        canvas: Canvas,
        calendar: a_2,
        x: Int,
        y: Int
    ) {
    }

    override fun u(
        canvas: Canvas,
        calendar: a_2,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        canvas.drawCircle((x + B / 2).toFloat(), (y + A / 2).toFloat(), radius.toFloat(), t)
        // Returning false makes the library draw the scheme layer after the selection circle.
        return false
    }

    override fun v(
        canvas: Canvas,
        calendar: a_2,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // C is added as the text baseline offset inside the cell.
        val cT = C + y
        val cX = x + B / 2

        if (isSelected) {
            canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), v)
        } else if (calendar.s()) {
            canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), w)
        } else {
            // Days at or after the maximum date, and days after the current time, always use paint
            // n.
            if(calendar.m() < maxCalendar.timeInMillis){
                val currentManth = DateMath.getNewCalendar().timeInMillis
                if(currentManth < calendar.m()) {
                    canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), n)
                }else{
                    // Only days up to now and inside the current month get paint m; other days use
                    // n.
                    if (calendar.t()) {
                        canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), m)
                    } else {
                        canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), n)
                    }
                }
            }else{
                canvas.drawText(calendar.g().toString(), cX.toFloat(), cT.toFloat(), n)
            }

        }
    }
}
