/*
 * Tests the Settings screen opened from the Me tab: the version and theme it shows, the rows that
 * open other screens, and its language and theme choices. Each choice is checked on AppSession,
 * the header registry, the application locale and AppCompatDelegate's night mode.
 * containerRestarted confirms that the language and dark-theme choices start ContainerActivity
 * with FLAG_ACTIVITY_CLEAR_TASK. The language test also reruns the application's onCreate to check
 * that start-up applies the saved choice again.
 */
package com.client.de.activity.me

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.network.HeaderRegistry
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.me.language.LanguageSettingActivity
import com.client.de.activity.me.notifications.NotificationsActivity
import com.client.de.activity.me.theme.ThemeSwitchActivity
import com.client.de.databinding.ActivityLanguageSettingBindingImpl
import com.client.de.databinding.ActivitySettingsBindingImpl
import com.client.de.databinding.ActivityThemeSwitchBindingImpl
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private fun openSettings() = open(openMeTab().tertiaryLabel)

    private fun containerRestarted(): Intent {
        // Takes the next intent the application started. The assertions need it to target
        // ContainerActivity and to clear the task, so the screens below it are dropped.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        return next
    }

    /** The settings show the version and the theme, and open the notification preferences. */
    @Test
    fun settingsShowVersionAndTheme() {
        val settings = openSettings()
        val b = bindingOf<ActivitySettingsBindingImpl>(settings)
        assertEquals("3.1.4", b.mboundView9.text.toString())
        assertEquals("Light", b.mboundView4.text.toString())
        assertTrue(open(b.thirdText) is NotificationsActivity)
        assertEquals("/plans", open(b.firstText).intent.getStringExtra("url"))
    }

    /** A language choice is saved, the locale and the API header follow it, the app restarts. */
    @Test
    fun languageChoiceChangesLocaleAndHeader() {
        val language = open(bindingOf<ActivitySettingsBindingImpl>(openSettings()).secondText)
        assertTrue(language is LanguageSettingActivity)
        val b = bindingOf<ActivityLanguageSettingBindingImpl>(language)
        // The saved language (English here) is ticked.
        assertEquals(View.VISIBLE, b.imageView3.visibility)
        assertEquals(View.INVISIBLE, b.imageView6.visibility)
        // The choice applies at once: the session, header and locale are read right after the
        // click, with no idle in between.
        language.findViewById<View>(R.id.layout_zh_language).performClick()
        assertEquals("zh", AppSession.instance.language)
        // The header carries the full "zh-CN" tag, while the session keeps only "zh".
        assertEquals("zh-CN", HeaderRegistry.headers["API-MOBILE-LANGUAGE"])
        assertEquals("zh", RuntimeEnvironment.getApplication().resources.configuration.locale.language)
        containerRestarted()
        assertTrue(language.isFinishing)
        // A new start of the app applies the saved choice again.
        HeaderRegistry.headers.remove("API-MOBILE-LANGUAGE")
        (RuntimeEnvironment.getApplication() as JavaApplication).onCreate()
        assertEquals("zh-CN", HeaderRegistry.headers["API-MOBILE-LANGUAGE"])
    }

    /** The dark theme is saved and applied, and the container restarts in it. */
    @Test
    fun darkThemeIsSavedAndApplied() {
        val settings = openSettings()
        val theme = open(bindingOf<ActivitySettingsBindingImpl>(settings).mboundView3)
        assertTrue(theme is ThemeSwitchActivity)
        val b = bindingOf<ActivityThemeSwitchBindingImpl>(theme)
        b.secondRadio.performClick()
        // A condition that is never true just runs the looper for 300, so the radio click is
        // handled before the title's right side is tapped.
        AppTestSupport.idleUntil(300) { false }
        theme.findViewById<View>(R.id.layout_container_title_right).performClick()
        assertEquals("dark", AppSession.instance.theme)
        // MODE_NIGHT_YES is AppCompat's mode for a forced dark theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        containerRestarted()
    }

    /** Following the system hides the light/dark choice and saves "auto". */
    @Test
    fun autoThemeFollowsTheSystem() {
        val theme = open(bindingOf<ActivitySettingsBindingImpl>(openSettings()).mboundView3)
        val b = bindingOf<ActivityThemeSwitchBindingImpl>(theme)
        b.switchButton.performClick()
        // The follow-system switch must hide the light/dark choice, and the wait covers a binding
        // update that lands later.
        assertTrue(AppTestSupport.idleUntil { b.mboundView2.visibility == View.GONE })
        theme.findViewById<View>(R.id.layout_container_title_right).performClick()
        assertEquals("auto", AppSession.instance.theme)
        // "auto" pairs with MODE_NIGHT_FOLLOW_SYSTEM, and this test does not check for a container
        // restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
