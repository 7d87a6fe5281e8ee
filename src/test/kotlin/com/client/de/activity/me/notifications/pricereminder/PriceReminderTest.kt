/*
 * Drives the price reminder screen under Robolectric against a backend that is started once for
 * the class and stopped after it. opened() takes the next started activity, gets its data binding
 * and waits until the price field has been filled from the saved settings. setPrice() waits for
 * the field to be enabled and focused, types the price and then drops focus. One test reaches the
 * screen from the trading tab, saves a new threshold and reopens the screen to read it back. The
 * other logs in, opens the screen by its route and expects a negative price to be refused.
 */
package com.client.de.activity.me.notifications.pricereminder

import com.client.de.AppTestSupport.texts
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.route.RouteNavigator
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.activity.trading.TradingTabTest
import com.client.de.databinding.ActivityPriceReminderBindingImpl
import com.client.de.databinding.FragmentMainTradingBindingImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PriceReminderTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /** The reminder screen once it shows the saved settings. */
        fun opened(): Pair<PriceReminderActivity, ActivityPriceReminderBindingImpl> {
            // startNext() must follow the request that opened the screen; the cast throws
            // ClassCastException if some other activity started first.
            val screen = AppTestSupport.startNext() as PriceReminderActivity
            // The content view's first child is the inflated layout root, so its binding is the
            // screen's own; the !! fails the test if that root has no binding.
            val binding = DataBindingUtil.getBinding<ActivityPriceReminderBindingImpl>(
                screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            // An empty price field means the settings have not arrived yet; if idleUntil gives up,
            // check throws IllegalStateException with "no settings".
            check(idleUntil { binding.priceInput.text.toString().isNotEmpty() }) { "no settings" }
            return screen to binding
        }

        /** Types [price] into the field, enabled once the switch is on, and leaves it. */
        fun setPrice(binding: ActivityPriceReminderBindingImpl, price: String) {
            // requestFocus is part of the condition so the field really holds focus, which makes
            // the clearFocus below an actual focus change.
            check(idleUntil { binding.priceInput.isEnabled && binding.priceInput.requestFocus() }) { "field not enabled" }
            binding.priceInput.setText(price)
            binding.priceInput.clearFocus()
        }
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun bellOpensTheReminderAndSavesTheThreshold() {
        val (trading, _) = TradingTabTest.openTrading()
        val main = DataBindingUtil.getBinding<FragmentMainTradingBindingImpl>(trading.requireView())!!
        (FragmentMainTradingBindingImpl::class.java.getDeclaredField("mboundView12").also { it.isAccessible = true }.get(main) as View).performClick()
        val (screen, binding) = opened()
        // The seed's settings: reminder off, at most 300.
        assertEquals("300.00", binding.priceInput.text.toString())
        assertFalse(binding.reminderSwitch.isChecked)
        // Turning the switch on is what lets setPrice find the field enabled.
        binding.reminderSwitch.performClick()
        setPrice(binding, "120")
        // The seek bar follows the typed price; waiting for it shows the new value reached the
        // screen before it is saved.
        assertTrue(idleUntil { binding.seekBar.progress == 470 })
        // The title bar's right button saves, and the screen finishes only once the save succeeds.
        screen.getTitleBar()!!.layout_container_title_right!!.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        // Opened again, the screen shows what the stand-in now holds.
        RouteNavigator.instance.openPriceReminder(null)
        val (_, again) = opened()
        assertEquals("120.00", again.priceInput.text.toString())
        assertTrue(again.reminderSwitch.isChecked)
    }

    @Test
    fun aThresholdBelowTheMinimumIsRefused() {
        AppTestSupport.logIn()
        RouteNavigator.instance.openPriceReminder(null)
        val (screen, binding) = opened()
        binding.reminderSwitch.performClick()
        setPrice(binding, "-20")
        screen.getTitleBar()!!.layout_container_title_right!!.performClick()
        // the loading dialog shows first, then the stand-in's refusal
        assertTrue(idleUntil {
            // Every text under the dialog's decor view is searched, because the loading dialog is
            // the latest dialog until the refusal replaces it.
            ShadowDialog.getLatestDialog()?.run { isShowing && "The price must be at least 0" in texts(window!!.decorView) } == true
        })
        // A refused save leaves the screen open.
        assertFalse(screen.isFinishing)
    }
}
