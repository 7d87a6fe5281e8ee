/*
 * Covers an account whose backend sites list is empty. Home is opened with no site id, and
 * MainFragment is expected to put SiteEmptyFragment into its main_container. Tapping that page's
 * button and running the looper must clear the login and start LoginActivity.
 */
package com.client.de.activity.container

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.container.empty.SiteEmptyFragment
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.login.LoginActivity
import com.client.de.databinding.FragmentEmptySiteBinding
import com.google.gson.JsonArray
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An account with no sites gets the empty page, whose button logs out. */
@RunWith(RobolectricTestRunner::class)
class NoSitesTest {
    companion object {
        /**
         * The lambda edits the backend data before it serves, and the empty "sites" array it adds
         * is what every test in this class relies on.
         */
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend { it.add("sites", JsonArray()) }
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun emptyPageLogsOut() {
        val container = AppTestSupport.openHome(null)
        // The page is read from MainFragment's child fragment manager because the empty page is
        // placed there, not in the activity's own manager.
        val page = container.supportFragmentManager.fragments.first { it is MainFragment }
            .childFragmentManager.findFragmentById(R.id.main_container)
        assertTrue(page is SiteEmptyFragment)
        DataBindingUtil.findBinding<FragmentEmptySiteBinding>(page!!.requireView())!!.siteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppSession.instance.isLoggedIn())
        assertTrue(AppTestSupport.startNext() is LoginActivity)
    }
}
