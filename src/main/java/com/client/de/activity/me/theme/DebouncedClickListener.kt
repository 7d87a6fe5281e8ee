/*
 * Handles taps on the theme screen's title-bar button. A tap passes the debounce check if the
 * interval has elapsed since the stored click time for the target view; it then saves the theme
 * chosen in the activity's view model to the session and asks the activity to restart the app
 * container.
 */
package com.client.de.activity.me.theme

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.session.AppSession
import kotlin.math.abs
import unnamed.ViewClickUtils

class DebouncedClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: ThemeSwitchActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (abs(currentTime - ViewClickUtils.getLastClickTime(target)) > interval || target is Checkable) {
            // The time is stored before the theme is applied, so a second tap within the interval
            // is dropped.
            ViewClickUtils.setLastClickTime(
                target,
                currentTime
            )
            val root = target as LinearLayout
            // Auto wins over the light flag; when neither is set the saved theme is "dark".
            if (activity.themeViewModel.isAutoTheme) {
                AppSession.instance.setAppTheme("auto")
            } else if (activity.themeViewModel.lightTheme.get() == true) {
                AppSession.instance.setAppTheme("light")
            } else {
                AppSession.instance.setAppTheme("dark")
            }
            activity.restartContainer()
        }
    }
}
