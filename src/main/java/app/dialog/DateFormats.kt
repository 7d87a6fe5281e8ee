package app.dialog

import app.route.TimeZoneResolver
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats in the zone TimeZoneResolver gives (the session's zone, else the device's).
 */
object DateFormats {
    @JvmStatic
    fun forPattern(pattern: String?): SimpleDateFormat = forLocale(pattern, Locale.getDefault())

    @JvmStatic
    fun forLocale(pattern: String?, locale: Locale): SimpleDateFormat {
        // A null pattern makes SimpleDateFormat throw.
        val format = SimpleDateFormat(pattern, locale)
        // The zone is read when the format is created, so a later zone change reaches only formats
        // made after it.
        format.timeZone = TimeZoneResolver.currentTimeZone()
        return format
    }
}
