/*
 * Turns server strings and Dates into display text. It parses ISO, slash-separated and day/month
 * strings and renders them with English month abbreviations through formatDate. It maps status
 * codes to string resources and substitutes "" for null in many pass-through helpers. Parsing uses
 * SimpleDateFormat with the default locale and zone. Input that can't be parsed throws
 * ParseException instead of returning "".
 */
package app.dialog

import android.text.TextUtils
import app.route.TimeZoneResolver
import app.session.AppSession
import com.client.de.JavaApplication
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.client.de.R

object DateTextUtils {
    @JvmStatic
    fun isoDateToDayMonth(timeX: String?): String {
        if (TextUtils.isEmpty(timeX)) {
            return ""
        }
        return formatDate(SimpleDateFormat("yyyy-MM-dd").parse(timeX), "dd MMM")
    }

    @JvmStatic
    fun dueDateOrEmpty(due_date: String?): String = due_date ?: ""

    @JvmStatic
    fun periodOrEmpty(period: String?): String = period ?: ""

    @JvmStatic
    fun periodTextOrEmpty(period: String?): String = period ?: ""

    @JvmStatic
    fun formatSlashDate(title: String?): String {
        var titleX = title
        if (TextUtils.isEmpty(titleX)) {
            return ""
        }
        if (titleX!!.contains("/")) {
            val split = titleX.split("/").toTypedArray()
            if (split.size > 1) {
                if (split.size > 2) {
                    titleX = formatDayMonthYear(SimpleDateFormat("yyyy/MM/dd").parse(titleX))
                } else {
                    // a first part above 31 can only be a year
                    if (split[0].toInt() > 31) {
                        titleX = formatDate(SimpleDateFormat("yyyy/MM").parse(titleX), "MMM yyyy")
                    } else {
                        // For example "12/25" is read as month then day and becomes "25 Dec".
                        titleX = formatDate(SimpleDateFormat("MM/dd").parse(titleX), "dd MMM")
                    }
                }
            }
        }
        return titleX
    }

    @JvmStatic
    fun timeOrEmpty(timex: String?): String = timex ?: ""

    @JvmStatic
    fun timeTextOrEmpty(timex: String?): String = timex ?: ""

    @JvmStatic
    fun dueDateTextOrEmpty(due_date: String?): String = due_date ?: ""

    @JvmStatic
    fun dayMonthSlashToText(timeX: String?): String {
        if (TextUtils.isEmpty(timeX)) {
            return ""
        }
        val srcFormat = "dd/MM"
        val dstFormat = "dd MMM"
        return formatDate(SimpleDateFormat(srcFormat).parse(timeX), dstFormat)
    }

    fun getString(resId: Int): String = JavaApplication.instance.getString(resId)

    fun plainText(x: String): String = x

    fun timeLabel(time: String?): String = time ?: ""

    /**
     * Mode 0 gives day, month and year, 1 gives month and year, and 2 gives the year alone. Any
     * other mode or a null date gives "".
     */
    fun formatByMode(selectDate: Date?, type: Int): String {
        var s = ""
        if (selectDate == null) {
            return ""
        }
        when (type) {
            0 -> s = formatDayMonthYear(selectDate)
            1 -> s = formatDate(selectDate, "MMM yyyy")
            2 -> {
                val year = CalendarDates.formatWithPattern(selectDate, "yyyy")
                if (year != null) {
                    s = year
                }
            }
        }
        return s
    }

    /**
     * Unlike formatDate, this sets the formatter's zone to the one from TimeZoneResolver.
     */
    fun formatLongDateInZone(date: Date?): String {
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        format.timeZone = TimeZoneResolver.currentTimeZone()
        return format.format(date) ?: ""
    }

    fun weekRangeText(date: Date?): String = CalendarDates.weekRange(date)

    /**
     * Two-part text is swapped for "ko" and "zh", so "05/03" becomes "03/05". Other languages and
     * other part counts pass through unchanged.
     */
    fun localizeSlashDate(timex: String?): String {
        var timex = timex
        if (TextUtils.isEmpty(timex)) {
            return ""
        }
        val list = timex!!.split("/")
        if (list.size == 2) {
            // these languages show the parts in reverse order
            val language = AppSession.instance.language
            if (language == "ko") {
                timex = list[1] + "/" + list[0]
            } else if (language == "zh") {
                timex = list[1] + "/" + list[0]
            }
        }
        return timex!!
    }

    fun formatDayMonthYear(date: Date?): String = formatDate(date, "dd MMM yyyy")

    /**
     * partner is the pattern. The English locale keeps month abbreviations such as "Mar" whatever
     * the device language.
     */
    fun formatDate(date: Date?, partner: String): String =
        DateFormats.forLocale(partner, Locale.ENGLISH).format(date) ?: ""

    fun dateText(dateString: String): String = dateString

    /**
     * Only null is changed, to ""; every other value is returned as given.
     */
    fun formLabel(form: String?): String {
        var form = form
        if (form == "Owner") {
            form = "Owner"
        } else if (form == null) {
            form = ""
        }
        return form
    }

    fun periodLabel(period: String?): String = period ?: ""

    fun periodValue(period: String?): String = period ?: ""

    fun isoDateToDayMonthText(date: String?): String {
        if (TextUtils.isEmpty(date)) {
            return ""
        }
        return formatDate(SimpleDateFormat("yyyy-MM-dd").parse(date), "dd MMM")
    }

    /**
     * Codes 0 to 7 map to string resources; null and any other code give "".
     */
    fun statusText(status: Int?): String = when (status) {
        0 -> getString(R.string.status_text_0)
        1 -> getString(R.string.status_text_1)
        2 -> getString(R.string.status_text_2)
        3 -> getString(R.string.status_text_3)
        4 -> getString(R.string.status_text_4)
        5 -> getString(R.string.status_text_5)
        6 -> getString(R.string.status_text_6)
        7 -> getString(R.string.status_text_7)
        else -> ""
    }

    fun timeValue(time: String?): String = time ?: ""

    fun timeText(time: String?): String = time ?: ""

    fun formatLongDate(date: Date): String = CalendarDates.formatLongDate(date)

    fun timeDisplay(time: String?): String = time ?: ""

}
