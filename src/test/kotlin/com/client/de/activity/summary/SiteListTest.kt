package com.client.de.activity.summary

import com.client.de.AppTestSupport.texts
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.billing.closesite.BillClosedSiteActivity
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.container.connection.SiteConnectionHomeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The site list the app opens after a log-in with several sites and none chosen. */
@RunWith(RobolectricTestRunner::class)
class SiteListTest {
    /**
     * One backend serves every test in this class; each test closes its screens afterwards.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /** Logs in without a site: the container sees several sites and none chosen, opens the list and finishes. */
    private fun openList(): RecyclerView {
        // Logging in with no site leaves the choice open, so the container must route to the list
        // rather than to a site.
        AppTestSupport.logIn(null)
        val container = AppTestSupport.startNext()
        // The container only routes and then finishes, so the test waits for that before taking
        // the next started screen.
        assertTrue(AppTestSupport.idleUntil { container.isFinishing })
        val summary = AppTestSupport.startNext()
        assertTrue(summary is SummaryContainerActivity)
        val list = summary.findViewById<RecyclerView>(R.id.recycler_content)
        // Three rows come from the seed. More than one laid-out child is awaited because the tests
        // read rows 0 and 1 by child index.
        assertTrue(AppTestSupport.idleUntil { list.adapter?.itemCount == 3 && list.childCount > 1 })
        return list
    }

    @Test
    fun aRowMakesItsSiteCurrentAndReopensTheContainerOnItsPage() {
        val list = openList()
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("DE-0011", "12 Wattle St, Newtown NSW 2042", "Connected")))
        // The third row is not laid out until the list scrolls to it.
        list.scrollToPosition(2)
        assertTrue(AppTestSupport.idleUntil { (0 until list.childCount).any { "Meter check" in texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Meter check" in texts(it) }.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Until the answer comes: the permission request the list may ask for first is passed over.
        assertTrue(AppTestSupport.idleUntil {
            // Started intents without a component, such as a permission request, are dropped until
            // a screen's intent or none is left.
            while (shadowOf(app).peekNextStartedActivity()?.component == null && shadowOf(app).nextStartedActivity != null) Unit
            shadowOf(app).peekNextStartedActivity() != null
        })
        assertEquals("13", AppSession.instance.siteId)
        val container = AppTestSupport.startNext() as FragmentActivity
        assertTrue(container is ContainerActivity)
        // A switch from the site list carries skip_type 1; a bill tap in PushTest carries 2.
        assertEquals(1, container.intent.getIntExtra("skip_type", 0))
        // The switched container picks the page from the new site: this one is still being connected.
        val main = container.supportFragmentManager.fragments.first { it is MainFragment }
        assertTrue(AppTestSupport.idleUntil { main.childFragmentManager.fragments.any { it is SiteConnectionHomeFragment } })
    }

    @Test
    fun aClosedRowOpensItsBillsAndBackRestoresTheDevice() {
        val list = openList()
        // The closed site's row shows its close date.
        assertTrue(texts(list.getChildAt(1)).containsAll(listOf("3 Harbour Rd, Balmain NSW 2041", "Closed", "2023-11-30")))
        // the status "Active" shows on the open site's row only
        val active = { row: View -> AppTestSupport.views(row).any { it.isShown && (it as? TextView)?.text?.toString() == "Active" } }
        assertTrue(active(list.getChildAt(0)) && !active(list.getChildAt(1)))
        list.getChildAt(1).performClick()
        // The closed site's device stands in the session while its bills show; the site stays unchosen.
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.device?.site?.id == 12 })
        val bills = AppTestSupport.startNext()
        assertTrue(bills is BillClosedSiteActivity)
        assertEquals("12", bills.intent.getStringExtra("siteId"))
        // Back goes through the list activity's dispatcher, so its back handling runs and clears
        // the device and the pending device.
        list.context.let { (it as FragmentActivity).onBackPressedDispatcher.onBackPressed() }
        assertEquals(null, AppSession.instance.device?.site)
        assertEquals(null, AppSession.instance.getPendingDevice())
    }
}
