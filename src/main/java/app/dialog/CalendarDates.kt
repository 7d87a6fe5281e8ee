/*
 * Formats dates as text and compares calendars by day, week, month and year, using formatters from
 * DateFormats and calendars from DateMath.newCalendar(). weekRange uses both. It places a date in
 * a Monday-first week and checks it against the current week's Monday with isBeforeDay. It then
 * renders the result as "dd MMM - dd MMM yyyy". The comparisons read the fields of the calendars
 * they are given, so the caller decides each calendar's zone. No state is kept between calls.
 */
package app.dialog

import android.text.TextUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CalendarDates {
    fun formatWithPattern(source: Date?, pattern: String?): String? {
        val dateFormat = DateFormats.forPattern(pattern)
        return dateFormat?.format(source)
    }

    /**
     * before() compares instants and isSameDay compares local day fields, so the result is true
     * only for an earlier day: 09:00 and 17:00 on the same day give false.
     */
    fun isBeforeDay(calDateA: Calendar, calDateB: Calendar): Boolean = calDateA.before(calDateB) && !isSameDay(calDateA, calDateB)

    fun formatLongDate(date: Date?): String = DateFormats.forLocale("dd MMM yyyy", Locale.ENGLISH).format(date)

    fun formatIsoDate(date: Date?): String? = formatWithPattern(date, "yyyy-MM-dd")

    fun sydneyTimeZoneLabel(): String {
        val tz = TimeZone.getTimeZone("Australia/Sydney")
        // Picks the label from whether daylight saving is in effect now in the zone.
        return if (tz.inDaylightTime(Date())) "AEDT" else "AEST"
    }

    fun weekRange(date: Date?): String {
        val strings = arrayOfNulls<String>(2)
        val leftPattern = "dd MMM"
        val rightPattern = "dd MMM yyyy"
        val rightFormat = DateFormats.forLocale(rightPattern, Locale.ENGLISH)
        val leftFormat = DateFormats.forLocale(leftPattern, Locale.ENGLISH)
        val curCalendar = DateMath.newCalendar()
        val weekCalendar = DateMath.newCalendar()
        // With Monday as the first day, setting DAY_OF_WEEK resolves within Monday to Sunday, so
        // SUNDAY moves forward to the week's end rather than back to the previous Sunday.
        weekCalendar.firstDayOfWeek = Calendar.MONDAY
        curCalendar.firstDayOfWeek = Calendar.MONDAY
        weekCalendar.time = date
        curCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // A date that falls on a day before the current week's Monday gets the full
        // Monday-to-Sunday span of its own week.
        if (isBeforeDay(weekCalendar, curCalendar)) {
            weekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            strings[0] = leftFormat.format(weekCalendar.time)
            weekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            strings[1] = rightFormat.format(weekCalendar.time)
        } else {
            // the current week ends today
            weekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            strings[0] = leftFormat.format(weekCalendar.time)
            // In this branch the right end is the current moment, not the Sunday of the date's
            // week.
            weekCalendar.timeInMillis = System.currentTimeMillis()
            strings[1] = rightFormat.format(weekCalendar.time)
        }
        // Only the right end shows a year, so a week spanning New Year shows the year of its last
        // day only.
        return "${strings[0]} - ${strings[1]}"
    }

    /**
     * Gives this week's Monday in the resolved zone with the current time of day kept, not
     * midnight.
     */
    fun startOfWeek(): Date {
        val curCalendar = DateMath.newCalendar()
        curCalendar.firstDayOfWeek = Calendar.MONDAY
        curCalendar.set(Calendar.DAY_OF_WEEK, curCalendar.firstDayOfWeek)
        return curCalendar.time
    }

    fun isSameDay(calDateA: Calendar, calDateB: Calendar): Boolean =
        calDateA[Calendar.YEAR] == calDateB[Calendar.YEAR] && calDateA[Calendar.MONTH] == calDateB[Calendar.MONTH] && calDateA[Calendar.DAY_OF_MONTH] == calDateB[Calendar.DAY_OF_MONTH]

    /**
     * Compares the dates as "dd MMM yyyy" text, so two different times on the same day match.
     */
    fun isSameDayDate(date: Date, othr: Date): Boolean {
        val simpleDateFormat = DateFormats.forPattern("dd MMM yyyy")
        val dateA = simpleDateFormat.format(date)
        val dateB = simpleDateFormat.format(othr)
        return TextUtils.equals(dateA, dateB)
    }

    fun isSameMonth(calDateA: Calendar, calDateB: Calendar): Boolean =
        calDateA[Calendar.YEAR] == calDateB[Calendar.YEAR] && calDateA[Calendar.MONTH] == calDateB[Calendar.MONTH]

    /**
     * WEEK_OF_YEAR depends on each calendar's first day of week, and late-December dates can fall
     * in week 1 of the next year, so the week-based year is compared rather than the calendar year.
     */
    fun isSameWeek(calDateA: Calendar, calDateB: Calendar): Boolean =
        calDateA.weekYear == calDateB.weekYear && calDateA[Calendar.WEEK_OF_YEAR] == calDateB[Calendar.WEEK_OF_YEAR]

    fun isSameYear(calDateA: Calendar, calDateB: Calendar): Boolean = calDateA[Calendar.YEAR] == calDateB[Calendar.YEAR]

    /**
     * A null input yields the current moment, not null; text that doesn't match "yyyy-MM-dd" makes
     * parse throw ParseException.
     */
    fun parseIsoDate(date: String?): Date {
        if (date == null) {
            return Date()
        }
        val format = DateFormats.forPattern("yyyy-MM-dd")
        return format.parse(date)
    }

}
