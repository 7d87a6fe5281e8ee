package app.dialog

import android.util.Log
import logging.LogManager

object LogUtils {
    private const val TAG = "LogUtils"

    /** Writes a debug line unless logging was switched off through LogManager. */
    @JvmStatic
    fun log(message: String) {
        // The flag is read on every call, so switching LogManager takes effect at once.
        if (LogManager.enabled) {
            Log.d(TAG, message)
        }
    }
}
