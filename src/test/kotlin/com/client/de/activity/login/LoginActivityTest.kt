/*
 * Robolectric tests for the login screen: reaching it from the launcher, a successful and a
 * refused login, and the web pages its links open. launchToLogin follows the start chain from
 * StartActivity through ContainerActivity to LoginActivity. The other tests build LoginActivity
 * directly. Views are reached through the ActivityLoginBinding found on login_root, and messages
 * through the latest showing dialog. AppTestSupport supplies the backend, waits on the looper and
 * hands out started activities in order.
 */
package com.client.de.activity.login

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.CommonWebActivity
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.start.StartActivity
import com.client.de.databinding.ActivityLoginBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launch to the login screen, log in, and the web pages its links open. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private val app = RuntimeEnvironment.getApplication()

    /** The launcher intent, the container's splash, then the login screen it opens. */
    private fun launchToLogin(): LoginActivity {
        // setup() takes StartActivity through create, start and resume, and the activity it starts
        // must be the ContainerActivity taken next.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        AppTestSupport.startNext() as ContainerActivity
        // Four seconds of looper time let the container's splash delay pass, and the test relies
        // on the login screen being started within them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return AppTestSupport.startNext() as LoginActivity
    }

    private fun binding(login: LoginActivity): ActivityLoginBinding =
        DataBindingUtil.findBinding(login.findViewById(R.id.login_root))!!

    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_msg)?.text?.toString()

    @Test
    fun launchShowsWelcomeThenLogsInToTheContainer() {
        val b = binding(launchToLogin())
        assertEquals(View.VISIBLE, b.linearLayout1.visibility)
        assertEquals("Log in", b.button3.text.toString())
        assertEquals("EN", b.textView2.text.toString())
        b.button3.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.scrollView.visibility)
        b.floatingLabelEditText1.setText(AppTestSupport.ACCOUNT)
        b.floatingLabelEditText2.setText(AppTestSupport.PASSWORD)
        b.checkBox.isChecked = true
        b.appButton.performClick()
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.isLoggedIn() })
        // Ticking the box above is expected to make the session keep the password given.
        assertEquals(AppTestSupport.PASSWORD, AppSession.instance.password)
        val next = AppTestSupport.startNext()
        assertTrue(next is ContainerActivity)
        // Since the default is true, the container started after login must carry needStart
        // explicitly set to false.
        assertFalse(next.intent.getBooleanExtra("needStart", true))
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndEmptyFieldsAreRefused() {
        val b = binding(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        b.floatingLabelEditText1.setText(AppTestSupport.ACCOUNT)
        b.appButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With the password still empty the click is refused without any dialog appearing.
        assertNull(dialogText())
        b.floatingLabelEditText2.setText("wrong")
        // the login button takes one click a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.appButton.performClick()
        // The server's refusal arrives asynchronously, so the test waits for a dialog before
        // reading its message.
        assertTrue(AppTestSupport.idleUntil { dialogText() != null })
        assertEquals("Incorrect email or password", dialogText())
        // the tip shows its message and a button with a word that closes it
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(listOf(R.id.dialog_msg, R.id.dialog_right).all { tip.findViewById<TextView>(it).run { isShown && text.isNotEmpty() } })
        tip.findViewById<TextView>(R.id.dialog_right).performClick()
        // The right button closes the tip, and the user stays logged out.
        assertFalse(tip.isShowing)
        assertFalse(AppSession.instance.isLoggedIn())
    }

    @Test
    fun linksOpenTheWebPages() {
        val b = binding(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        // Each link starts a CommonWebActivity with a full portal url, and startNext returns them
        // in click order.
        b.textView1.performClick()
        val forgot = AppTestSupport.startNext()
        assertTrue(forgot is CommonWebActivity)
        assertEquals("https://www.portal.example/login/password/new", forgot.intent.getStringExtra("url"))
        b.button1.performClick()
        assertEquals("https://www.portal.example/sign_up", AppTestSupport.startNext().intent.getStringExtra("url"))
    }
}
