/*
 * Launches StartActivity under the app's own Application and reads the next started intent from
 * Robolectric's application shadow. launch() runs the activity through its setup lifecycle and
 * asserts that it finished straight away. The launcher intent must lead to ContainerActivity with
 * needStart set. A push intent must first make its site id the session's site, then open
 * ContainerActivity on a page index.
 */
package com.client.de.activity.start

import android.content.Intent
import app.session.AppSession
import com.client.de.JavaApplication
import com.client.de.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.client.de.activity.container.ContainerActivity
import org.robolectric.Shadows.shadowOf

/**
 * The launch under the app's own Application: StartActivity dispatches to the container route and
 * finishes.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent): StartActivity {
        // setup() takes the activity through create, start and resume, so any dispatching done at
        // launch has happened before isFinishing is checked.
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return activity
    }

    @After fun close() = AppTestSupport.closeAll()

    /**
     * Each call removes the intent it returns from the shadow's queue.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun launcherIntentOpensTheContainer() {
        assertTrue(app is JavaApplication)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = nextStarted()
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        // false is the default, so a missing extra fails the test.
        assertTrue(next.getBooleanExtra("needStart", false))
    }

    @Test
    fun pushTapOpensItsPage() {
        val intent = Intent("OPEN_DE_PUSH_DEFAULT_PAGE").setPackage(app.packageName)
            .putExtra("notifity_type", "price_reminder").putExtra("site_ids", "42")
        // The action must resolve to exactly one activity in the app; single() throws if there are
        // none or several.
        launch(app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.let {
            intent.setClassName(app, it.name)
        })
        // The pushed site becomes the session's site before the container opens on its page.
        assertEquals("42", AppSession.instance.siteId)
        val next = nextStarted()
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        // -1 is the default, so a missing openWithPage extra fails the comparison with 2.
        assertEquals(2, next.getIntExtra("openWithPage", -1))
    }
}
