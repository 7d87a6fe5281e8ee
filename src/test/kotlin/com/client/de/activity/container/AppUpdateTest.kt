/*
 * Checks the forced update flow and the version comparison in AppUpdater. The startBackend hook
 * sets both the latest and the minimum Android version to 3.2.0 before the backend starts. After
 * log-in the home page shows an update dialog that cannot be cancelled and has only the update
 * button. Tapping that button opens the download address in a view intent. A second test calls
 * isUpdateRequired directly on pairs of version strings.
 */
package com.client.de.activity.container

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dialog.AppUpdater
import com.client.de.AppTestSupport
import com.client.de.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After log-in the home page asks for the app version; a newer one below the minimum forces the update. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        // the seed with a release 3.2.0 that 3.1.4 must install
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend { seed ->
            seed.getAsJsonObject("app_versions").getAsJsonObject("Android").apply {
                addProperty("latest_version", "3.2.0")
                addProperty("min_version", "3.2.0")
                addProperty("app_path", "https://downloads.example/de-3.2.0.apk")
            }
        }
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun newerVersionForcesTheUpdate() {
        AppTestSupport.openHome("11")
        // Uses null-safe calls, so dialogs without a dialog_title view give null and simply do not
        // match.
        val title = { d: android.app.Dialog -> d.findViewById<TextView>(R.id.dialog_title)?.text?.toString() }
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getShownDialogs().any { title(it)?.contains("3.2.0") == true } })
        // The last matching dialog is taken, in case the check ran more than once.
        val dialog = ShadowDialog.getShownDialogs().last { title(it)?.contains("3.2.0") == true }
        // The dialog cannot be cancelled and its left button is gone, so installing is the only
        // way forward.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_left).visibility)
        assertTrue(listOf(R.id.dialog_msg, R.id.dialog_right).all { dialog.findViewById<TextView>(it).run { isShown && text.isNotEmpty() } })
        dialog.findViewById<TextView>(R.id.dialog_right).performClick()
        // The download start is read from the application's shadow, not from the home activity's.
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://downloads.example/de-3.2.0.apk", download.dataString)
    }

    @Test
    fun versionsCompareByNumberedParts() {
        val updater = AppUpdater.instance
        // Parts are compared as numbers: in "3.1.10" against "3.1.4", 10 is greater than 4,
        // although "10" sorts before "4" as text. "4" wins on its first part alone, an equal
        // version, an older one and null all give false.
        assertTrue(updater.isUpdateRequired("3.1.10", "3.1.4"))
        assertTrue(updater.isUpdateRequired("4", "3.1.4"))
        assertFalse(updater.isUpdateRequired("3.1.4", "3.1.4"))
        assertFalse(updater.isUpdateRequired("3.0.9", "3.1.4"))
        assertFalse(updater.isUpdateRequired(null, "3.1.4"))
    }
}
