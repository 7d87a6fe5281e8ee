/*
 * Runs the billing tab with a seed in which the first site is marked as having no smart meter, and
 * checks which usage view appears. The startBackend hook changes the seed JSON before the backend
 * starts, and that change lasts for the whole class. The single test opens billing through
 * BillingTabTest.openBilling and checks that only the common usage fragment is built. It then
 * checks that this fragment shows the bill period and totals and steps back one bill.
 */
package com.client.de.activity.billing

import android.view.View
import android.widget.TextView
import com.client.de.AppTestSupport
import com.client.de.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The billing tab of a site with a basic meter: the seed's site 11 with its smart meter taken out. */
@RunWith(RobolectricTestRunner::class)
class BasicMeterUsageTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend {
            // This edits the first object in the seed's "sites" array, setting is_smart_meter to
            // false.
            it.getAsJsonArray("sites")[0].asJsonObject.addProperty("is_smart_meter", false)
        }
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun usageShowsEachBillPeriodAndStepsBack() {
        val (_, billing) = BillingTabTest.openBilling()
        // With the flag off, no smart fragment exists; the !! on commonFragment fails the test if
        // the common one is missing as well.
        assertNull(billing.smartFragment)
        val usage = billing.commonFragment!!.requireView()
        val date = usage.findViewById<TextView>(R.id.tv_date_billUsage)
        assertEquals("01 Mar 2024 - 10 Mar 2024", date.text.toString())
        assertTrue(BillingTabTest.texts(usage).containsAll(listOf("39.90", "97.67kWh")))
        // The left arrow moves to the previous bill, and BillingTabTest.idle gives the reload 300
        // ms.
        usage.findViewById<View>(R.id.iv_LeftDate_billUsage).performClick()
        BillingTabTest.idle()
        assertEquals("15 Feb 2024 - 29 Feb 2024", date.text.toString())
    }
}
