/*
 * Checks how the container starts and picks its page. It covers start-up from a saved session, the
 * account state loaded at log-in, and the page chosen from the device state. It also covers
 * re-picking the page after SiteStepChangeEvent and applying the saved language and theme. The
 * page helper reads whatever fragment sits in MainFragment's main_container after the main looper
 * has run. The language test changes the JVM default locale and the app theme, and restores both
 * in a finally block so later tests start from the defaults.
 */
package com.client.de.activity.container

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.network.ApiClientConfig
import app.network.HeaderRegistry
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.container.close.SiteClosedFragment
import com.client.de.activity.container.connection.SiteConnectionHomeFragment
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.container.normal.SiteNormalFragment
import com.client.de.activity.start.StartActivity
import com.client.de.activity.summary.SummaryContainerActivity
import com.client.de.model.event.SiteStepChangeEvent
import me.goldze.mvvmhabit.bus.RxBus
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** Start with a saved session, the account state and the page it picks, the re-pick, and the language and theme at start. */
@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /**
     * Cast to JavaApplication so the tests can call its init methods for the network, theme and
     * language directly.
     */
    private val app = RuntimeEnvironment.getApplication() as JavaApplication

    private fun page(container: FragmentActivity): Fragment? {
        val main = container.supportFragmentManager.fragments.first { it is MainFragment }
        // Running the main looper first lets pending fragment transactions finish, so the lookup
        // sees the page just chosen.
        shadowOf(Looper.getMainLooper()).idle()
        return main.childFragmentManager.findFragmentById(R.id.main_container)
    }

    @Test
    fun savedSessionStartsOnTheHomePage() {
        AppTestSupport.logIn("11")
        // a restart: nothing in memory but the preferences
        AppSession.instance.device = null
        // The tokens are removed from both header maps, and initNetworkConfig then rebuilds the
        // network setup from the saved preferences.
        ApiClientConfig.headers.remove("x-api-token")
        HeaderRegistry.headers.remove("API-ACCESS-TOKEN")
        app.initNetworkConfig()
        // StartActivity is built from the package's launch intent, the same way the launcher would
        // start the app.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val container = AppTestSupport.startNext() as ContainerActivity
        // The main looper runs for four seconds so that start-up delays elapse before the pager is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Page index 1 of the container's pager is the home page.
        assertEquals(1, container.findViewById<ViewPager>(R.id.vp_container).currentItem)
        assertTrue(AppTestSupport.idleUntil { page(container) is SiteNormalFragment })
    }

    @Test
    fun loginLoadsTheAccountState() {
        // pushMessage is set to false first, so the later wait proves that log-in turned it on.
        AppSession.instance.pushMessage = false
        val container = AppTestSupport.openHome("11")
        assertTrue(page(container) is SiteNormalFragment)
        assertEquals(11, AppSession.instance.device!!.site!!.id)
        // The account must have three sites, with site 11 selected.
        assertEquals(3, AppSession.instance.device!!.sites!!.size)
        // notifications config (data API) and the web-client token (discover API)
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.pushMessage && !AppSession.instance.webToken.isNullOrEmpty() })
    }

    @Test
    fun deviceStatePicksThePage() {
        // Site 12 gives the closed-site page. Logging in with no site instead finishes the
        // container and opens SummaryContainerActivity.
        assertTrue(page(AppTestSupport.openHome("12")) is SiteClosedFragment)
        AppTestSupport.logIn(null)
        val container = AppTestSupport.startNext()
        assertTrue(AppTestSupport.idleUntil { container.isFinishing })
        assertTrue(AppTestSupport.startNext() is SummaryContainerActivity)
    }

    @Test
    fun siteStepChangeRepicksThePage() {
        val container = AppTestSupport.openHome("11")
        val device = AppSession.instance.device!!
        // Selecting site 13 alone does not change the page; the posted SiteStepChangeEvent makes
        // the container pick again.
        AppSession.instance.selectSite(device.sites!!.first { it.id == 13 })
        RxBus.getDefault().post(SiteStepChangeEvent())
        assertTrue(AppTestSupport.idleUntil { page(container) is SiteConnectionHomeFragment })
    }

    @Test
    fun startAppliesTheSavedLanguageAndTheme() {
        AppSession.instance.setAppTheme("dark")
        AppSession.instance.language = "zh"
        app.initTheme()
        app.initLanguage()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("zh", app.resources.configuration.locale.language)
        // The saved "zh" is sent as "zh-CN" in the language header of both header registries.
        assertEquals("zh-CN", ApiClientConfig.headers["API-MOBILE-LANGUAGE"])
        assertEquals("zh-CN", HeaderRegistry.headers["API-MOBILE-LANGUAGE"])
        // no saved language: the device's, where the app has it, else English
        val device = Locale.getDefault()
        try {
            // Each pair is a device language and the language that should end up saved: "ko" is
            // kept, while "fr" falls back to "en".
            for ((deviceLanguage, saved) in listOf("ko" to "ko", "fr" to "en")) {
                AppSession.instance.language = ""
                Locale.setDefault(Locale(deviceLanguage))
                app.initLanguage()
                assertEquals(saved, AppSession.instance.language)
            }
        } finally {
            // Restores the default locale and the light theme even if an assertion fails, so later
            // tests in the same JVM are unaffected.
            Locale.setDefault(device)
            AppSession.instance.setAppTheme("light")
            app.initTheme()
        }
    }
}
