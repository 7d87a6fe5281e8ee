package app.data.repository

import android.app.Application
import app.preference.PreferenceDelegate

/**
 * First start-up step: opens the store behind the session's preferences.
 */
object AppStarter {
    @JvmStatic
    fun start(application: Application) {
        // Must run first: the store is lateinit, so any earlier preference read or write throws.
        PreferenceDelegate.init(application)
    }
}
