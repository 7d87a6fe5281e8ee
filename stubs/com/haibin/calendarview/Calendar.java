// Stand-in for haibin CalendarView's Calendar: one day of the month grid (month 1-based).
package com.haibin.calendarview;

public final class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    /** True for a day of the month shown, false for the other months' days that fill the grid. */
    public boolean isCurrentMonth() { return currentMonth; }

    public boolean isCurrentDay() { return key() == CalendarView.key(java.util.Calendar.getInstance()); }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() { return toJava().getTimeInMillis(); }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    int key() { return year * 10000 + month * 100 + day; }

    @Override
    public boolean equals(Object o) { return o instanceof Calendar && ((Calendar) o).key() == key(); }

    @Override
    public int hashCode() { return key(); }
}
