/*
 * Picks the time zone from the session's stored ID, falling back to the device default.
 */
package app.route

import android.text.TextUtils
import app.session.AppSession
import java.util.TimeZone

object TimeZoneResolver {
    @JvmStatic
    fun currentTimeZone(): TimeZone {
        val timeZoneID: String = AppSession.getInstance().timeZone ?: ""
        return if (!TextUtils.isEmpty(timeZoneID)) {
            // A non-empty but unknown ID yields GMT, not the default.
            TimeZone.getTimeZone(timeZoneID)
        } else {
            TimeZone.getDefault()
        }
    }
}
