/*
 * Tests the notification preferences screen, reached from the Me tab through Settings using the
 * shared openMeTab, open and bindingOf helpers. One test turns a switch off, then rebuilds the
 * screen to check the change comes back from the backend. The other disables notifications in the
 * shadowed NotificationManager. It expects the switches off and a dialog that leads to the
 * system's app notification settings. Results arrive asynchronously, so checks run inside
 * idleUntil or after a fixed idle.
 */
package com.client.de.activity.me

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.me.notifications.NotificationsActivity
import com.client.de.databinding.ActivityNotificationsBindingImpl
import com.client.de.databinding.ActivitySettingsBindingImpl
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

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private fun openNotifications(): NotificationsActivity =
        open(bindingOf<ActivitySettingsBindingImpl>(open(openMeTab().tertiaryLabel)).thirdText) as NotificationsActivity

    /** The switches show the saved preferences; turning one off is saved on the stand-in. */
    @Test
    fun switchIsSavedOnTheServer() {
        val b = bindingOf<ActivityNotificationsBindingImpl>(openNotifications())
        // Both switches start on, and the first is awaited because the saved preferences load
        // after the screen opens.
        assertTrue(AppTestSupport.idleUntil { b.firstSwitch.isChecked })
        assertTrue(b.secondSwitch.isChecked)
        b.firstSwitch.performClick()
        // A condition that is never true makes idleUntil run the looper for its whole limit of
        // 1000, giving the save time to reach the backend.
        AppTestSupport.idleUntil(1000) { false }
        // A new screen reads the preferences back from the stand-in.
        val again = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val b2 = bindingOf<ActivityNotificationsBindingImpl>(again)
        assertTrue(AppTestSupport.idleUntil { b2.secondSwitch.isChecked })
        assertFalse(b2.firstSwitch.isChecked)
    }

    /** With notifications off in the OS the switches are off and a dialog leads to the settings. */
    @Test
    fun osNotificationsOffLeadToSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Disabling notifications before the screen opens lets the screen see that state on its
        // first check.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val b = bindingOf<ActivityNotificationsBindingImpl>(openNotifications())
        AppTestSupport.idleUntil(1000) { false }
        assertFalse(b.firstSwitch.isChecked)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.dialog_right).performClick()
        // The dialog's right button must start the app notification settings action, read from the
        // next intent the application started.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
