/*
 * Robolectric tests that feed push messages to AppFirebaseMessagingService and replay notification
 * taps through StartActivity. receive hands a RemoteMessage to a newly set-up service, and the
 * posted notifications are read back from the shadowed NotificationManager. tap launches
 * StartActivity with the notification action and its extras, then checks which activity it started
 * next through the shadow application. The backend is started once for the class, and closeAll
 * runs after every test. The token tests poll the backend through HeaderRegistry until the
 * registered token matches the session's token.
 */
package com.client.de.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.ActivityJumper
import app.route.RouteNavigator
import app.session.AppSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.CommonWebActivity
import com.client.de.activity.chat.ChatActivity
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.container.normal.SiteNormalFragment
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.start.StartActivity
import com.google.firebase.messaging.RemoteMessage
import com.lq.data.model.DeviceAndBatteryModel
import app.network.HeaderRegistry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.PushService

/** Push messages: the notification the service shows, where its tap leads, and the push token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read returns every notification posted so far, including ones
     * posted after an earlier read.
     */
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** No screen of an earlier test counts as open. */
    @Before
    fun noScreenOpen() {
        // The loop pops ActivityJumper's stack until it is empty. The `!!` relies on
        // getTopActivity returning a non-null value again right after the null check.
        val jumper = ActivityJumper.getInstance()
        while (jumper.getTopActivity() != null) jumper.removeActivity(jumper.getTopActivity()!!)
    }

    /**
     * Each call sets up a new service instance. When title or body is omitted, the message's
     * notification part carries null for it.
     */
    private fun receive(data: Map<String, String>, title: String? = null, body: String? = null) =
        Robolectric.setupService(AppFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title, body)))

    /**
     * The intent copies the action of the notification's tap intent. StartActivity must finish
     * during setup, which means it only routes the tap on and closes.
     */
    private fun tap(extras: Map<String, String>) {
        val intent = Intent("OPEN_DE_PUSH_DEFAULT_PAGE")
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        assertTrue(Robolectric.buildActivity(StartActivity::class.java, intent).setup().get().isFinishing)
    }

    /**
     * This blocks on the server's notification config. A null `data` makes the `!!` throw, which
     * fails the test.
     */
    private fun backendToken() = HeaderRegistry.create(PushService::class.java).getNotificationsConfig().blockingFirst().data!!.push_token

    /**
     * It polls with a limit of 30_000. The condition holds once any MainFragment in the container
     * has a SiteNormalFragment among its child fragments.
     */
    private fun showsNormalSite(container: FragmentActivity) = AppTestSupport.idleUntil(30_000) {
        container.supportFragmentManager.fragments.filterIsInstance<MainFragment>()
            .any { main -> main.childFragmentManager.fragments.any { it is SiteNormalFragment } }
    }

    @Test
    fun billPushShowsANotificationWhoseTapOpensThePushedSite() {
        AppTestSupport.logIn()
        receive(mapOf("notifity_type" to "bill_published", "site_ids" to "12"), "New bill", "Your bill is ready")
        // `single()` fails on zero or several notifications, so this bill push must post exactly
        // one.
        val notification = shown.single()
        assertEquals("DiscoverEnergyAppChannelId", notification.channelId)
        assertEquals("New bill", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your bill is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("OPEN_DE_PUSH_DEFAULT_PAGE", tap.action)
        assertEquals("New bill", tap.getStringExtra("notification_title_cus"))
        // Every extra of the notification's saved intent is replayed as a String. A non-String
        // extra would make the `!!` throw.
        tap(tap.extras!!.keySet().associateWith { tap.getStringExtra(it)!! })
        // The session switches to "12", the value that was in `site_ids`.
        assertEquals("12", AppSession.instance.siteId)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("needStart", false))
        // A later push's notification taps through to its own target, not the bill's.
        receive(mapOf("notifity_type" to "facebook", "facebook_url" to "https://social.example/p/1"), "News")
        // The later notification is found by its "News" title. The check on the next statements
        // ensures that posting it left the bill notification's tap intent and extras unchanged.
        val later = shadowOf(shown.last { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "News" }.contentIntent).savedIntent
        assertEquals("https://social.example/p/1", later.getStringExtra("facebook_url"))
        // and the bill's notification still opens the bill
        assertEquals("bill_published", shadowOf(notification.contentIntent).savedIntent.getStringExtra("notifity_type"))
    }

    @Test
    fun nothingShowsLoggedOutNorASitePushWithoutSites() {
        // No one is logged in, so even a site push with a title and body posts nothing.
        receive(mapOf("notifity_type" to "price_reminder", "site_ids" to "11"), "Price", "High price")
        assertTrue(shown.isEmpty())
        AppTestSupport.logIn()
        // After login, the device is replaced with one whose list is empty, so a push naming site
        // 11 is dropped. The Facebook push carries no `site_ids` and still shows.
        AppSession.instance.setDevice(DeviceAndBatteryModel(arrayListOf(), null, null, null, null, null, null))
        receive(mapOf("notifity_type" to "price_reminder", "site_ids" to "11"), "Price", "High price")
        assertTrue(shown.isEmpty())
        receive(mapOf("notifity_type" to "facebook", "facebook_url" to "https://social.example/p/1"), "News")
        assertEquals(1, shown.size)
    }

    @Test
    fun billTapWhileTheAppIsOpenSwitchesItToThePushedSite() {
        val container = AppTestSupport.openHome("13")
        tap(mapOf("notifity_type" to "bill_overdue", "site_ids" to "11"))
        // This drains every queued start and keeps the last one aimed at ContainerActivity. `last`
        // throws if there is none.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == ContainerActivity::class.java.name }
        assertEquals(2, next.getIntExtra("skip_type", 0))
        // The intent is delivered to the already open container as a new intent, the way a running
        // instance receives it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(container, next)
        assertEquals("11", AppSession.instance.siteId)
        assertTrue(showsNormalSite(container))
    }

    @Test
    fun chatMessageTapOpensTheChatAndAnEndedChatTheApp() {
        // A `message_open` status leads to ChatActivity, while `message_end` leads to
        // ContainerActivity.
        tap(mapOf("notifity_type" to "message", "message_status" to "message_open"))
        assertEquals(ChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(mapOf("notifity_type" to "message", "message_status" to "message_end"))
        assertEquals(ContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun facebookTapOpensItsPostAndBackReturnsToTheApp() {
        // Only an https post opens in the app's web page; any other address opens the app.
        tap(mapOf("notifity_type" to "facebook", "facebook_url" to "http://social.example/p/1"))
        // The `http` address is not opened in the web page, so the tap falls back to the
        // container.
        assertEquals(ContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(mapOf("notifity_type" to "facebook", "facebook_url" to "https://social.example/p/1", "notification_title_cus" to "News"))
        val web = AppTestSupport.startNext() as CommonWebActivity
        // The loaded URL is the pushed address followed by "?" and the session's accessQuery.
        assertEquals("https://social.example/p/1?" + AppSession.instance.accessQuery,
            shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_content_web)).lastLoadedUrl)
        // The page title comes from the `notification_title_cus` extra.
        assertEquals("News", web.findViewById<android.widget.TextView>(R.id.tv_title_title).text.toString())
        // Pressing back on the pushed page starts the container rather than only closing the page.
        web.onBackPressed()
        assertEquals(ContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeRegistersThePushTokenAndLogOutClearsIt() {
        AppTestSupport.openHome("13")
        // The token the push service issued is kept in the session and registered with the server.
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.pushToken.isNotEmpty() && backendToken() == AppSession.instance.pushToken })

        // The login screen, which a log-out or an expired session opens, logs out first.
        RouteNavigator.openLogin(false)
        // This starts the login screen that openLogin(false) queued. Its log-out is what clears
        // the token.
        AppTestSupport.startNext()
        // After log-out, the token is cleared both on the backend and in the session, and a
        // `custom_logout_app` analytics event is recorded.
        assertTrue(AppTestSupport.idleUntil { backendToken() == "" })
        assertEquals("", AppSession.instance.pushToken)
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.any { it.first == "custom_logout_app" })
    }

    @Test
    fun aNewTokenIsRegisteredOnlyWhileLoggedIn() {
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        // Before login, the new token is not stored, so the session's token stays "".
        service.onNewToken("token-before-login")
        assertEquals("", AppSession.instance.pushToken)
        AppTestSupport.logIn()
        service.onNewToken("token-rotated")
        // Once logged in, a rotated token is sent on to the backend, and the test polls until the
        // server holds it.
        assertTrue(AppTestSupport.idleUntil { backendToken() == "token-rotated" })
    }
}
