/*
 * Tests the self meter reading screen, whose RecyclerView holds a header, reading rows and a
 * footer. open() starts home, routes to the screen and keeps the screen and its list in fields, so
 * every helper that follows needs open() to have run first. rows() idles the main looper, forces a
 * measure and layout so the RecyclerView creates its children, and keeps the child bindings of the
 * requested type. footer() expects exactly one footer among them. The first test answers the photo
 * picker with a fake content Uri and submits a reading; the second adds and removes rows and opens
 * the photo sample.
 */
package com.client.de.activity.overview.meterreading

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.route.RouteNavigator
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.client.de.databinding.FooterSelfMeterReadingBindingImpl
import com.client.de.databinding.HeaderSelfMeterReadingBindingImpl
import com.client.de.databinding.ItemSelfMeterReadingBindingImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.time.Duration

/** Self meter reading with a photo from the picker, opened by its route. */
@RunWith(RobolectricTestRunner::class)
class SelfMeterReadingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    private lateinit var screen: SelfMeterReadingActivity
    private lateinit var list: RecyclerView

    private fun open() {
        // Nothing in the app opens the route (see the report); it is opened over the home page.
        AppTestSupport.openHome()
        // The route is opened directly, on top of the home page started just before.
        RouteNavigator.openSmartReading()
        screen = AppTestSupport.startNext() as SelfMeterReadingActivity
        // find searches depth first and returns the first RecyclerView; the !! fails the test if
        // the layout has none.
        list = screen.findViewById<ViewGroup>(android.R.id.content).let { find(it) }!!
    }

    /**
     * A RecyclerView matches itself, so a nested list inside it is never reached; plain views end
     * the search with null.
     */
    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private inline fun <reified T : ViewDataBinding> rows(): List<T> {
        // Bindings catch up on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A RecyclerView has no children until it is measured and laid out, so without these two
        // calls every lookup would come back empty.
        list.measure(0, 0)
        // The 4000 pixel height decides how many rows are laid out; rows below it would be missing
        // from the result.
        list.layout(0, 0, 1080, 4000)
        // The safe cast drops children bound to another layout, so one list serves the header,
        // item and footer lookups.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? T }
    }

    private fun footer() = rows<FooterSelfMeterReadingBindingImpl>().single()

    @Test
    fun readingWithAPhotoIsUploaded() {
        // Permissions are granted before opening, so the photo tap goes straight to the picker
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        open()
        // The header names the site's address above the one reading row.
        assertEquals("12 Wattle St, Newtown NSW 2042", rows<HeaderSelfMeterReadingBindingImpl>().single().mboundView1.text.toString())
        // With no photo and no reading yet, submit starts disabled.
        assertFalse(footer().mboundView2.isEnabled)
        rows<ItemSelfMeterReadingBindingImpl>().single().mboundView1.performClick()
        idleUntil { true }
        // The picker is never really shown; its request is taken from the shadow and answered by
        // hand.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // 2048 bytes are registered for the content Uri so the screen can open it through the
        // content resolver.
        shadowOf(screen.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(2048) { it.toByte() }))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        rows<ItemSelfMeterReadingBindingImpl>().single().mboundView6.setText("04512")
        // Once the row has both a photo and a reading, submit becomes enabled.
        assertTrue(footer().mboundView2.isEnabled)
        footer().mboundView2.performClick()
        // The stand-in took the photo and the reading; the success dialog's button closes the screen.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_content)?.text == "Your meter reading has been submitted." })
        // The close button is a TextView that reads OK.
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.iv_close)
        assertEquals("OK", ok.text.toString())
        ok.performClick()
        assertTrue(idleUntil { screen.isFinishing })
    }

    @Test
    fun rowsAreCappedAtFiveAndTheLastIsOnlyCleared() {
        open()
        // Starting from one row, six taps on add would make seven; the list holds at five.
        repeat(6) {
            footer().mboundView1.performClick()
        }
        assertEquals(5, rows<ItemSelfMeterReadingBindingImpl>().size)
        rows<ItemSelfMeterReadingBindingImpl>().first().mboundView6.setText("123")
        // Removing from the end five times takes four rows away, and the fifth removal leaves the
        // last row in place.
        repeat(5) {
            rows<ItemSelfMeterReadingBindingImpl>().last().mboundView3.performClick()
        }
        val last = rows<ItemSelfMeterReadingBindingImpl>().single()
        // That remaining row is the first one, so its "123" has been cleared rather than the row
        // removed.
        assertEquals("", last.mboundView6.text.toString())
        // Opening the photo sample from the footer.
        footer().mboundView3.performClick()
        idleUntil { true }
        assertTrue(AppTestSupport.startNext() is PhotoSampleActivity)
    }
}
