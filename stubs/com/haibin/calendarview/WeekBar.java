// Stand-in for haibin CalendarView's WeekBar: the row of weekday labels above the month; the app's
// subclass inflates the labels and overrides the hooks below.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** The first day of the week changed (1 Sunday, 2 Monday, 7 Saturday). */
    protected void onWeekStartChange(int weekStart) {
    }

    /** A day was selected, by a click or by the code. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The label position of the day's weekday when weeks start on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.toJava().get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}
