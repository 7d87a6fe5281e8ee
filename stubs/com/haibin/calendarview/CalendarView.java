// Stand-in for haibin CalendarView's CalendarView: a week bar over one month view; pages month by
// month inside the selectable range and selects a single day, telling its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, only a month view is offered, with no week or year view and no way to mark
 * days.
 */
public class CalendarView extends LinearLayout {

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Week mode is not shown here, so this listener is only kept. */
    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private WeekBar weekBar;
    private MonthView monthView;
    private int weekStart = java.util.Calendar.SUNDAY;
    private int year;
    private int month;
    private Calendar selected;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private OnWeekChangeListener weekChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
    }

    static int key(java.util.Calendar c) {
        return c.get(java.util.Calendar.YEAR) * 10000 + (c.get(java.util.Calendar.MONTH) + 1) * 100
                + c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    private <T> T create(Class<T> type) {
        try {
            return type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " needs a public (Context) constructor", e);
        }
    }

    public void setMonthView(Class<?> cls) {
        if (monthView != null) removeView(monthView);
        monthView = (MonthView) create(cls);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setWeekBar(Class<?> cls) {
        if (weekBar != null) removeView(weekBar);
        weekBar = (WeekBar) create(cls);
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        if (selected != null) weekBar.onDateSelected(selected, weekStart, false);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) { yearChangeListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthChangeListener = listener; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { calendarSelectListener = listener; }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) { weekChangeListener = listener; }

    /**
     * Unlike the library, there is no Monday or Saturday start to switch to, so weekStart is
     * Sunday from construction on.
     */
    public void setWeekStarWithSun() {
        weekStart = java.util.Calendar.SUNDAY;
        if (weekBar != null) weekBar.onWeekStartChange(weekStart);
        if (monthView != null) monthView.invalidate();
    }

    /** A day is selected only by a click or scrollToCalendar, one at a time: the only mode here. */
    public void setSelectSingleMode() {
    }

    /** Limits the selectable days and the months that can be paged to (months 1-based). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    /** Shows the day's month and selects the day, unless it is out of range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day, true);
        if (!inRange(calendar.key())) return;
        showMonth(year, month);
        select(calendar, false);
    }

    /**
     * Unlike the library, which pages with an animation when asked, smoothScroll is ignored here
     * and the month changes at once.
     */
    public void scrollToNext(boolean smoothScroll) {
        if ((month == 12 ? year + 1 : year) * 100 + month % 12 + 1 <= maxKey / 100) {
            showMonth(month == 12 ? year + 1 : year, month % 12 + 1);
        }
    }

    /**
     * smoothScroll is ignored here too, as in scrollToNext.
     */
    public void scrollToPre(boolean smoothScroll) {
        if ((month == 1 ? year - 1 : year) * 100 + (month + 10) % 12 + 1 >= minKey / 100) {
            showMonth(month == 1 ? year - 1 : year, (month + 10) % 12 + 1);
        }
    }

    public Calendar getSelectedCalendar() { return selected; }

    private boolean inRange(int key) { return key >= minKey && key <= maxKey; }

    private void showMonth(int newYear, int newMonth) {
        if (newYear == year && newMonth == month) return;
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        if (monthView != null) monthView.invalidate();
        if (yearChanged && yearChangeListener != null) yearChangeListener.onYearChange(year);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        if (monthView != null) monthView.invalidate();
        if (weekBar != null) weekBar.onDateSelected(calendar, weekStart, isClick);
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(calendar, isClick);
    }

    void onDayClick(Calendar day) {
        if (!inRange(day.key())) {
            if (calendarSelectListener != null) calendarSelectListener.onCalendarOutOfRange(day);
            return;
        }
        Calendar calendar = new Calendar(day.getYear(), day.getMonth(), day.getDay(), true);
        showMonth(calendar.getYear(), calendar.getMonth());
        select(calendar, true);
    }

    /** The 42 days of the grid: the shown month, padded with the days around it. */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            int m = c.get(java.util.Calendar.MONTH) + 1;
            days.add(new Calendar(c.get(java.util.Calendar.YEAR), m, c.get(java.util.Calendar.DAY_OF_MONTH), m == month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
