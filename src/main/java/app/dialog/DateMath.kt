/*
 * Date arithmetic helpers. Most of them create a new Calendar in the zone from
 * TimeZoneResolver.currentTimeZone(), move one field and return the resulting Date. No calendar is
 * shared between calls. The normalize and start-of-day helpers instead format a Date to text and
 * parse it back, dropping precision below the pattern's last field.
 */
package app.dialog

import app.route.TimeZoneResolver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateMath {
    fun getTimeZone(): TimeZone = TimeZoneResolver.currentTimeZone()

    /**
     * Because the pattern ends at seconds, milliseconds are lost. The text is read back by a
     * SimpleDateFormat in the JVM default zone.
     */
    fun normalizeDateTime(date: Date): Date {
        val format = DateFormats.forPattern("yyyy MM dd HH:mm:ss")
        val dateStr = format.format(date)
        val format2 = SimpleDateFormat("yyyy MM dd HH:mm:ss")
        return format2.parse(dateStr)
    }

    fun now(): Date = Date()

    fun normalizedNow(): Date = normalizeDateTime(Date())

    @JvmStatic
    fun newCalendar(): Calendar = Calendar.getInstance(getTimeZone())

    /**
     * Adding zero days leaves the instant unchanged, so this returns the current moment with its
     * time of day.
     */
    fun today(): Date {
        val date = Date()
        val calendar = newCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        return calendar.time
    }

    /**
     * add() rolls over month and year ends, so the last day of a month plus one gives the first of
     * the next.
     */
    fun addOneDay(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    @Throws(ParseException::class)
    fun startOfDay(date: Date): Date {
        val format = SimpleDateFormat("yyyy MM dd")
        val dateStr = format.format(date)
        val format2 = SimpleDateFormat("yyyy MM dd")
        return format2.parse(dateStr)
    }

    fun addOneWeek(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return calendar.time
    }

    fun addOneMonth(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        // Adding to the field clamps to the month's end, so 31 January plus one month
        // becomes the end of February.
        calendar.add(Calendar.MONTH, 1)
        return calendar.time
    }

    /**
     * Setting the field rather than calling add() means 29 February becomes 1 March in a non-leap
     * year under the default lenient calendar.
     */
    fun addOneYear(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1
        return calendar.time
    }

    fun subtractOneDay(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    fun subtractOneWeek(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        return calendar.time
    }

    fun subtractOneMonth(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        // 31 March minus one month becomes the end of February.
        calendar.add(Calendar.MONTH, -1)
        return calendar.time
    }

    fun subtractOneYear(date: Date): Date {
        val calendar = newCalendar()
        calendar.time = date
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 1
        return calendar.time
    }
}
