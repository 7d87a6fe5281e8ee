/*
 * Robolectric tests that drive three ways out of a logged-in session and check that each ends with
 * the session cleared and a login screen started. The three ways are the Me tab's confirmed
 * log-out, the closed-site page's button, and the dialog shown when the API token is rejected. The
 * backend starts once per class, and AppTestSupport closes every screen after each test. Each test
 * taps real bound views and drains the main looper so clicks and dialogs take effect. It then ends
 * in the shared check assertLoggedOutToLogin.
 */
package com.client.de.activity.container

import com.client.de.AppTestSupport.page
import android.app.Dialog
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.network.ApiClientConfig
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.container.close.SiteClosedFragment
import com.client.de.activity.login.LoginActivity
import com.client.de.activity.me.MainMeFragment
import com.client.de.databinding.FragmentMainMeBinding
import com.client.de.databinding.FragmentSiteClosedBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out from the Me tab and the closed page, and the 401 dialog. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /**
     * Finds the newest dialog still showing whose dialog_msg reads exactly text. lastOrNull is
     * needed because earlier dialogs stay in the shown list. A null result means no match, which
     * callers turn into a failure with !!.
     */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.dialog_msg)?.text?.toString() == text
    }

    /**
     * The shared end state: no login, an empty siteId, and a next activity that is a LoginActivity
     * whose needBack extra is false. Because the default is true, a missing extra also fails the
     * check.
     */
    private fun assertLoggedOutToLogin() {
        assertFalse(AppSession.instance.isLoggedIn())
        assertEquals("", AppSession.instance.siteId)
        val login = AppTestSupport.startNext()
        assertTrue(login is LoginActivity)
        assertFalse(login.intent.getBooleanExtra("needBack", true))
    }

    @Test
    fun meTabLogsOutAfterConfirming() {
        val container = AppTestSupport.openHome("11")
        val normal = page(container)
        normal.requireView().findViewById<RadioButton>(R.id.rBtn_meBottomTab_main).performClick()
        // Running the looper completes the tab switch, so MainMeFragment exists among the children
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val me = normal.childFragmentManager.fragments.first { it is MainMeFragment }
        DataBindingUtil.findBinding<FragmentMainMeBinding>(me.requireView())!!.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is found by its localized message, and the session must still be logged
        // in until its right button is tapped.
        val confirm = dialogWith(container.getString(R.string.please_check_data_status))!!
        assertTrue(AppSession.instance.isLoggedIn())
        confirm.findViewById<TextView>(R.id.dialog_right).performClick()
        assertLoggedOutToLogin()
    }

    @Test
    fun closedPageLogsOut() {
        val closed = page(AppTestSupport.openHome("12")) as SiteClosedFragment
        DataBindingUtil.findBinding<FragmentSiteClosedBinding>(closed.requireView())!!.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertLoggedOutToLogin()
    }

    @Test
    fun expiredSessionShowsTheLockedDialogThenLogsOut() {
        AppTestSupport.logIn("11")
        // Overwriting the token header after logging in gives the started container a session
        // whose API calls come back as expired.
        ApiClientConfig.headers["x-api-token"] = "expired"
        val container = AppTestSupport.startNext()
        // The expiry is only seen after an asynchronous request, so the looper runs until the
        // dialog appears.
        assertTrue(AppTestSupport.idleUntil { dialogWith("Your session has expired, please log in again") != null })
        val dialog = dialogWith("Your session has expired, please log in again")!!
        // The dialog cannot be cancelled by back or outside taps, so the test leaves it only
        // through its right button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(listOf(R.id.dialog_msg, R.id.dialog_right).all { dialog.findViewById<TextView>(it).run { isShown && text.isNotEmpty() } })
        dialog.findViewById<TextView>(R.id.dialog_right).performClick()
        assertLoggedOutToLogin()
        // Besides opening the login screen, the container itself must be finishing, so no home
        // page stays under it.
        assertTrue(container.isFinishing)
    }
}
