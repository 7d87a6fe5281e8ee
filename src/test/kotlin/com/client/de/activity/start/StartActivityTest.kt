package com.client.de.activity.start

import android.content.Intent
import app.session.AppSession
import com.client.de.JavaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The launch under the app's own Application: StartActivity dispatches and finishes. The routes'
 * screens are not in the build yet, so the router reports the path it was asked for.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent): StartActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return activity
    }

    private fun routesAskedFor() = ShadowLog.getLogsForTag("ARouter").map { it.msg }

    @Test
    fun launcherIntentOpensTheContainer() {
        assertTrue(app is JavaApplication)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(routesAskedFor().single().contains("[/de/container]"))
    }

    @Test
    fun pushTapOpensItsPage() {
        val intent = Intent("OPEN_DE_PUSH_DEFAULT_PAGE").setPackage(app.packageName)
            .putExtra("notifity_type", "price_reminder").putExtra("site_ids", "42")
        launch(app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.let {
            intent.setClassName(app, it.name)
        })
        // The pushed site becomes the session's site before the container opens on its page.
        assertEquals("42", AppSession.instance.siteId)
        assertTrue(routesAskedFor().single().contains("[/de/container]"))
    }
}
