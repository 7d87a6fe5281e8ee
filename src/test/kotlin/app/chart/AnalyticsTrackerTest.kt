package app.chart

import android.widget.RadioButton
import app.route.RouteNavigator
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.start.StartActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The events the app logs on its way reach the analytics service. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Names only, in logging order, so a check can look for one event anywhere among them.
     */
    private fun logged() = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.first }

    @Test
    fun openingTheAppAndItsTabsAreLogged() {
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The start screen asks for the next activity itself; startNext builds it as the system
        // would.
        AppTestSupport.startNext()
        assertTrue(logged().contains("custom_open_app"))

        val home = AppTestSupport.openHome("11")
        // The click goes to the container's bottom-tab radio button, the same view a user would
        // tap.
        home.findViewById<RadioButton>(R.id.rBtn_meBottomTab_main).performClick()
        assertTrue(logged().contains("custom_click_tab_me_event"))

        // A titled screen is logged as a screen view when it shows.
        RouteNavigator.openCommonWeb("https://help.example/faq", false, "Help")
        AppTestSupport.startNext()
        // The last screen_view is taken because earlier screens may have logged their own.
        val screen = FirebaseAnalytics.getInstance(app).loggedEvents.last { it.first == "screen_view" }.second
        assertEquals("Help", screen.getString("screen_name"))
        assertEquals("CommonWebActivity", screen.getString("screen_class"))
    }
}
