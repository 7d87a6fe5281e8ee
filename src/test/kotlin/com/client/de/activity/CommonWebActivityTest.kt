/*
 * Checks how CommonWebActivity builds the address its WebView loads, and how the page's
 * WebViewClient and WebChromeClient react when they are called. Each test opens the page through
 * RouteNavigator.openCommonWeb, the same route the app uses. It then takes the started activity
 * from AppTestSupport.startNext. Addresses are read back from the WebView's Robolectric shadow.
 * The clients are taken from that shadow and called directly, the way the WebView would call them.
 * Expected addresses are built from AppSession's webToken and accessQuery at the moment of the
 * check, so they follow whatever the session holds then.
 */
package com.client.de.activity

import com.client.de.AppTestSupport.texts
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.login.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The in-app web page: the address it gives its WebView, and the handlers the page runs through. */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {
    companion object {
        /**
         * JUnit runs startBackend once before the first test of the class and stopBackend once
         * after the last, so every test here uses the same backend.
         */
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /**
         * Every address check reads the last URL loaded into this WebView through its shadow.
         */
        fun webView(activity: Activity): WebView = activity.findViewById(R.id.web_content_web)

        /**
         * The cast makes the test fail at once if the route starts something other than
         * CommonWebActivity; title defaults to "Page" because no check here reads it.
         */
        fun openWeb(url: String, needAuth: Boolean, title: String = "Page"): CommonWebActivity {
            RouteNavigator.openCommonWeb(url, needAuth, title)
            return AppTestSupport.startNext() as CommonWebActivity
        }

    }

    /**
     * Runs after each test, so screens left open by one test are not found by the next one's
     * startNext.
     */
    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun documentUploadTipOpensThePortalSignedInWithTheWebToken() {
        // Site 13 is opened, and the test waits for two things together: a stored web token, which
        // the expected address includes, and a shown dialog, which is the tip it taps next.
        AppTestSupport.openHome("13")
        assertTrue(AppTestSupport.idleUntil { !AppSession.instance.webToken.isNullOrEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()

        val web = AppTestSupport.startNext()
        assertTrue(web is CommonWebActivity)
        // The redirect path is passed encoded, and the site id and access query follow the token;
        // for example, Uri.encode("/documents") gives "%2Fdocuments".
        assertEquals("https://www.portal.example/redirect_url?redirect_to=" + Uri.encode("/documents") +
                "&access_token=" + AppSession.instance.webToken + "&site_id=13&" + AppSession.instance.accessQuery,
            shadowOf(webView(web)).lastLoadedUrl)
        assertEquals(web.getString(R.string.additional_documents_upload), web.findViewById<TextView>(R.id.tv_title_title).text.toString())
    }

    @Test
    fun withoutAWebTokenThePageAsksTheServerAndShowsItsRefusal() {
        // After logging in, the test clears the device and the version tag before opening the
        // page.
        AppTestSupport.logIn()
        // No site loaded and no web token yet: the token request carries no client.
        AppSession.instance.setDevice(null)
        AppSession.instance.setVersionTag(null)
        // Because needAuth is true, the page first asks the server for a web token instead of
        // loading the address.
        val refused = openWeb("/account/contact", true)
        // The refusal must show up as a dialog whose visible texts include the server's "Invalid
        // client" message.
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getShownDialogs().any { "Invalid client" in texts(it.window!!.decorView) } })
        // A refused token leaves the WebView with nothing loaded at all.
        assertNull(shadowOf(webView(refused)).lastLoadedUrl)
    }

    @Test
    fun openLinksGetTheMobileQueryAndPdfsTheViewer() {
        // The query is read once here, and all three checks below append it.
        val query = AppSession.instance.accessQuery
        // When the address has no query, the access query follows "?"; when it already has one, as
        // in "faq?a=1", it follows "&".
        assertEquals("https://www.portal.example/sign_up?$query", shadowOf(webView(openWeb("https://www.portal.example/sign_up", false))).lastLoadedUrl)
        assertEquals("https://help.example/faq?a=1&$query", shadowOf(webView(openWeb("https://help.example/faq?a=1", false))).lastLoadedUrl)
        // A .pdf address is wrapped in the document viewer, with the whole original URL
        // percent-encoded as its url parameter, and no access query is added.
        assertEquals("http://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fwww.portal.example%2Fterms.pdf",
            shadowOf(webView(openWeb("https://www.portal.example/terms.pdf", false))).lastLoadedUrl)
    }

    @Test
    fun pageHandlersOpenPdfsAndSendAnExpiredSessionToLogIn() {
        AppTestSupport.logIn()
        val web = openWeb("https://www.portal.example/account", false)
        val shadow = shadowOf(webView(web))
        // Returning true means the WebView does not load the PDF link itself; the activity starts
        // PdfViewWebActivity for it instead.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView(web), "https://www.portal.example/bill.pdf"))
        assertEquals(PdfViewWebActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        // A request to the portal's login path counts as an expired session: the stored password
        // is cleared and LoginActivity opens. The return value of the intercept is not checked.
        shadow.webViewClient.shouldInterceptRequest(webView(web), "https://www.portal.example/customers/login")
        assertEquals("", AppSession.instance.password)
        assertTrue(AppTestSupport.startNext() is LoginActivity)

        // window.open from a tap gets its own WebView.
        val transport = webView(web).WebViewTransport()
        val opened = Message.obtain(Handler(Looper.getMainLooper()), 0, transport)
        // Here isDialog is false and isUserGesture is true, matching a window.open from a tap. A
        // true result means the page accepted the new window.
        assertTrue(shadow.webChromeClient.onCreateWindow(webView(web), false, true, opened))
        assertNotNull(transport.webView)
    }

    @Test
    fun uploadChooserHandsThePickedFileToThePage() {
        val web = openWeb("https://www.portal.example/documents", false)
        var picked: Array<Uri>? = null
        // A true result means the page now owns the callback and must answer it later; null
        // file-chooser params are accepted.
        assertTrue(shadowOf(webView(web)).webChromeClient.onShowFileChooser(webView(web), ValueCallback { picked = it }, null))
        AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The file option of the dialog starts a system chooser for a result. The request code is
        // pinned because the result below must be matched to it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.file).performClick()
        val chooser = shadowOf(web).nextStartedActivityForResult
        assertEquals(8083, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val file = Uri.parse("content://files/bill.png")
        // Handing back RESULT_OK with a content URI makes the page pass that single URI to the
        // waiting callback.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())
    }
}
