package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/**
 * App version check and the update download.
 */
class AppUpdater private constructor() {
    /**
     * Compares dotted versions part by part as numbers, so "3.1.10" is newer than "3.1.4"; a
     * missing part counts as 0 and a null latest version never asks for an update.
     */
    fun isUpdateRequired(latest: String?, current: String): Boolean {
        if (latest == null) {
            return false
        }
        val latestParts = latest.split(".")
        val currentParts = current.split(".")
        // The loop runs over the longer version. For example, "3.1" against "3.1.1" compares 0
        // with 1 in the third place, so no update is asked.
        for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
            // A part that is not a number, such as "1-beta", counts as 0.
            val l = latestParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val c = currentParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (l != c) {
                return l > c
            }
        }
        // Equal versions, including "3.1" and "3.1.0", ask for no update.
        return false
    }

    companion object {
        @JvmStatic
        val instance: AppUpdater by lazy { AppUpdater() }

        /** Opens the download url in the browser or store app. */
        @JvmStatic
        fun downloadUpdate(context: Context, url: String?) {
            // A null or empty url does nothing.
            if (TextUtils.isEmpty(url)) {
                return
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
