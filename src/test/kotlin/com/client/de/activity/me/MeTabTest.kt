/*
 * Shared helpers and tests for the Me tab and the screens its rows open. openMeTab opens home and
 * searches the whole fragment tree until a MainMeFragment with a view exists. It then taps the Me
 * bottom tab and returns that fragment's binding. open taps a row and returns the activity it
 * starts, while bindingOf and dialogTexts read a started screen's binding or a dialog's texts.
 * NotificationsTest and SettingsTest build on these helpers too. The tests check where each row
 * leads and how the direct-marketing opt-in screen saves, refuses input and shows server errors.
 */
package com.client.de.activity.me

import com.client.de.AppTestSupport.texts
import android.app.Activity
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.session.AppSession
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.CommonWebActivity
import com.client.de.activity.PdfViewWebActivity
import com.client.de.activity.me.optin.DirectMarketingOptInActivity
import com.client.de.activity.me.personal.PersonalDetailActivity
import com.client.de.activity.me.settings.SettingsActivity
import com.client.de.databinding.ActivityDirectMarketingOptInBindingImpl
import com.client.de.databinding.ActivityPersonalDetailBinding
import com.client.de.databinding.FragmentMainMeBindingImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Me tab of the container the log-in opens, as its bottom tab shows it. */
internal fun openMeTab(): FragmentMainMeBindingImpl {
    val home = AppTestSupport.openHome()
    // all flattens a fragment and all its descendants depth-first, because the Me fragment sits
    // below nested child fragment managers.
    fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    var me: Fragment? = null
    // The fragment may appear only after data loads, so the search repeats inside idleUntil, and
    // check turns a timeout into an IllegalStateException reading "no Me tab".
    check(AppTestSupport.idleUntil {
        me = home.supportFragmentManager.fragments.flatMap { all(it) }.firstOrNull { it is MainMeFragment && it.view != null }
        me != null
    }) { "no Me tab" }
    // The bottom tab is tapped so the Me page is the one shown before its rows are used.
    home.findViewById<RadioButton>(R.id.rBtn_meBottomTab_main).performClick()
    return DataBindingUtil.getBinding(me!!.requireView())!!
}

/** Taps [row] and shows the screen it opens. */
internal fun open(row: View): Activity {
    row.performClick()
    // Waits, up to a limit of 2000, for a started activity to appear. The result is not checked,
    // so taking the activity is left to startNext.
    AppTestSupport.idleUntil(2000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppTestSupport.startNext()
}

internal fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
    DataBindingUtil.getBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

/**
 * Gathers every text under the dialog's decor view, so a message is found wherever that dialog's
 * layout places it.
 */
internal fun dialogTexts(d: Dialog) = texts(d.window!!.decorView)

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /** The rows open their pages: account, settings, opt-in, and the account web pages. */
    @Test
    fun meRowsOpenTheirPages() {
        val me = openMeTab()
        assertTrue(open(me.primaryLabel) is PersonalDetailActivity)
        assertTrue(open(me.tertiaryLabel) is SettingsActivity)
        assertTrue(open(me.tertiaryValue) is DirectMarketingOptInActivity)
        assertEquals("Concessions", me.phoneText.text.toString())
        val web = open(me.phoneText)
        assertTrue(web is CommonWebActivity)
        assertEquals("/account/concession", web.intent.getStringExtra("url"))
        assertEquals("Concessions", web.intent.getStringExtra("title"))
        // needAuth must be true, so the concessions page opens signed in.
        assertTrue(web.intent.getBooleanExtra("needAuth", false))
    }

    /** A personal-details row opens its account page, signed in. */
    @Test
    fun personalDetailsOpenContactPage() {
        val personal = open(openMeTab().primaryLabel)
        val row = bindingOf<ActivityPersonalDetailBinding>(personal).titleView
        assertEquals("Contact details", row.text.toString())
        val web = open(row)
        assertEquals("/account/contact", web.intent.getStringExtra("url"))
        assertEquals("Contact details", web.intent.getStringExtra("title"))
    }

    /**
     * The opt-in with the policy agreed is saved for all sites; the server's message shows, its
     * dismissal closes the screen and the Me tab reloads without the opt-in row.
     */
    @Test
    fun optInIsSavedForAllSites() {
        val me = openMeTab()
        assertEquals(View.VISIBLE, me.tertiaryValue.visibility)
        val optIn = open(me.tertiaryValue)
        val b = bindingOf<ActivityDirectMarketingOptInBindingImpl>(optIn)
        // Only this one box is ticked before submitting, and the test expects that to be enough
        // for the save to succeed.
        b.mboundView6.performClick()
        b.submitButton.performClick()
        val message = "Your marketing preference has been saved for 3 site(s)"
        var dialog: Dialog? = null
        assertTrue(AppTestSupport.idleUntil {
            // lastOrNull gives the newest showing dialog whose texts include the message, so older
            // dialogs left in the list are skipped.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && dialogTexts(it).contains(message) }
            dialog != null
        })
        dialog!!.findViewById<View>(R.id.dialog_right).performClick()
        assertTrue(AppTestSupport.idleUntil { optIn.isFinishing })
        // After the screen closes, the Me tab reloads, and the test waits for the opt-in row to
        // become GONE.
        assertTrue(AppTestSupport.idleUntil { me.tertiaryValue.visibility == View.GONE })
    }

    /** With no channel and no policy agreed nothing is sent and both errors show. */
    @Test
    fun optInNeedsAChannelAndThePolicy() {
        val optIn = open(openMeTab().tertiaryValue)
        val b = bindingOf<ActivityDirectMarketingOptInBindingImpl>(optIn)
        // These three clicks must leave no channel ticked, which the channel error below shows. A
        // second click on mboundView3 then ticks one.
        b.mboundView1.performClick()
        b.mboundView2.performClick()
        b.mboundView3.performClick()
        b.submitButton.performClick()
        // Both error views must show after the refused submit, and the first of them is the one
        // the next tick clears.
        assertTrue(AppTestSupport.idleUntil { b.mboundView4.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.mboundView7.visibility)
        // Ticking one channel clears the channel error at once.
        b.mboundView3.performClick()
        assertTrue(AppTestSupport.idleUntil { b.mboundView4.visibility == View.GONE })
        // The refused submit does not close the screen.
        assertFalse(optIn.isFinishing)
        // The policy link opens the policy page.
        val text = b.messageText.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(b.messageText)
        val policy = AppTestSupport.startNext()
        assertTrue(policy is PdfViewWebActivity)
        assertEquals("/vic-direct", policy.intent.getStringExtra("url"))
    }

    /** A refusal of the server (a site not the customer's) shows its message. */
    @Test
    fun optInServerErrorIsShown() {
        AppTestSupport.logIn()
        // The session's site is one the stand-in does not know.
        AppSession.instance.setDevice(null)
        AppSession.instance.siteId = "99"
        // Building the screen directly skips the home page, so it reads the session as set just
        // above.
        val optIn = Robolectric.buildActivity(DirectMarketingOptInActivity::class.java).setup().get()
        val b = bindingOf<ActivityDirectMarketingOptInBindingImpl>(optIn)
        b.mboundView6.performClick()
        b.submitButton.performClick()
        assertTrue(AppTestSupport.idleUntil {
            // Any showing dialog may carry the error; the test only needs the server's "Site not
            // found" to reach the user.
            ShadowDialog.getShownDialogs().any { it.isShowing && dialogTexts(it).contains("Site not found") }
        })
    }
}
