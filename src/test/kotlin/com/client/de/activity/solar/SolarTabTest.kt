/*
 * Tests the solar tab of home: live status, the CO2 tips link, the expired session on refresh, and
 * the day and month charts. openSolar() picks the tab, finds MainSolarSystemFragment among home's
 * fragments and waits until its view model holds a solar system, and every test begins there. The
 * chart tests hand a chosen date to a chart fragment through onActivityResult, as the calendar
 * would, then wait for the view model's chart data. After that they read the chart view, its
 * private marker or its bar data set.
 */
package com.client.de.activity.solar

import com.client.de.AppTestSupport.find
import com.client.de.AppTestSupport.texts
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.client.de.activity.solar.chart.chartcontainer.SolarChartDayFragment
import com.client.de.activity.solar.chart.chartcontainer.SolarChartContainerFragment
import com.client.de.activity.solar.chart.chartcontainer.SolarChartOtherFragment
import com.client.de.activity.solar.chart.chartcontainer.SolarChartViewModel
import com.client.de.databinding.FragmentSolarChartDayBinding
import com.client.de.databinding.FragmentSolarChartOtherBinding
import com.client.de.model.SolarOtherChartMarkerModel
import com.client.de.databinding.FragmentMainSolarSystemBindingImpl
import com.client.de.databinding.IncludeSolarCurrentPowerBindingImpl
import com.client.de.activity.solar.co2.Co2SavingsTipsActivity
import app.session.AppSession
import app.network.ApiClientConfig
import com.client.de.activity.login.LoginActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.client.de.widgets.chart.SolarGenerationDayMarkerView
import com.github.mikephil.charting.charts.Chart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class SolarTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /** Home with the solar tab picked, once its system has loaded. */
        fun openSolar(): Pair<FragmentActivity, MainSolarSystemFragment> {
            val home = AppTestSupport.openHome()
            home.findViewById<RadioButton>(R.id.rBtn_solarSystemBottomTab_main).performClick()
            // The fragment list is searched for the solar fragment; the !! fails the test if the
            // tab never added it.
            val solar = find(home.supportFragmentManager.fragments, MainSolarSystemFragment::class.java)!!
            val vm = ViewModelProvider(solar)[MainSolarSystemViewModel::class.java]
            // check throws IllegalStateException with "no solar system" if the view model stays
            // empty.
            check(idleUntil { vm.getSolarSystem().get() != null }) { "no solar system" }
            return home to solar
        }
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun solarTabShowsLiveStatus() {
        val (_, solar) = openSolar()
        // The condition is never true, so idleUntil runs out its whole limit of 500 and gives the
        // live values time to arrive; its result is ignored.
        idleUntil(500) { false }
        val shown = texts(solar.requireView())
        // Status, device and the CO2 saved by the seed's generation (kg, trees).
        assertTrue(shown.toString(), shown.containsAll(listOf("System online", "Inverter: SN-A100")))
        // Any amount such as "12.34 kg" matches, and "0.00 kg" is excluded so that the seed's
        // generation must actually produce a saving.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("[0-9.,]+ kg")) && it != "0.00 kg" })
    }

    @Test
    fun co2IconOpensTheSavingsTips() {
        val (_, solar) = openSolar()
        val main = DataBindingUtil.getBinding<FragmentMainSolarSystemBindingImpl>(solar.requireView())!!
        (main.mCurrentPowerView as IncludeSolarCurrentPowerBindingImpl).clickableIcon.performClick()
        assertTrue(AppTestSupport.startNext() is Co2SavingsTipsActivity)
    }

    @Test
    fun refreshWithAnExpiredSessionLeadsToTheLogin() {
        val (_, solar) = openSolar()
        // The token header is overwritten so the next request carries a value the backend does not
        // accept.
        ApiClientConfig.headers["x-api-token"] = "expired"
        DataBindingUtil.getBinding<FragmentMainSolarSystemBindingImpl>(solar.requireView())!!.refreshLayout.autoRefresh()
        // The pull animation runs on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(idleUntil {
            ShadowDialog.getLatestDialog()?.run { isShowing && "Your session has expired, please log in again" in texts(window!!.decorView) } == true
        })
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's right button accepts the expiry, which logs out and opens the login screen.
        dialog.findViewById<View>(R.id.dialog_right).performClick()
        assertFalse(AppSession.instance.isLoggedIn())
        assertTrue(AppTestSupport.startNext() is LoginActivity)
    }

    @Test
    fun dayChartShowsTheChosenDayAndItsMarker() {
        val (_, solar) = openSolar()
        val day = find(solar.childFragmentManager.fragments, SolarChartDayFragment::class.java)!!
        val vm = ViewModelProvider(day)[SolarChartViewModel::class.java]
        // The result is ignored; the date is applied only after the first load so that it is not
        // overwritten.
        idleUntil { vm.dataLoaded().get() == true }
        // The calendar's answer to the date button.
        day.onActivityResult(34, Activity.RESULT_OK, Intent().putExtra("date", GregorianCalendar(2024, 1, 20).time))
        // 24 titles means one point for each hour of the chosen day.
        assertTrue(idleUntil { vm.chartData.get()?.titles?.size == 24 })
        val binding = DataBindingUtil.getBinding<FragmentSolarChartDayBinding>(day.requireView())!!
        assertEquals("20 Feb 2024", binding.titleText.text.toString())
        // Tapping the chart highlights the nearest point and the marker shows its hour.
        val chart = binding.chart
        // The chart must have a size before a touch position can be mapped to a value.
        chart.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 960, 480)
        val now = SystemClock.uptimeMillis()
        // The tap lands at (480, 240), the centre of the 960 by 480 chart.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 480f, 240f, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 480f, 240f, 0))
        assertTrue(chart.valuesToHighlight())
        // The marker's texts are filled in while the chart draws its highlight, so drawing onto a
        // bitmap is needed before they are read.
        chart.draw(Canvas(Bitmap.createBitmap(960, 480, Bitmap.Config.ARGB_8888)))
        // mMarker is a private field of the chart library's Chart, read by reflection to reach the
        // marker view.
        val marker = Chart::class.java.getDeclaredField("mMarker").also { it.isAccessible = true }.get(chart) as SolarGenerationDayMarkerView
        // A centre tap falls on an hour from 10:00 to 13:00, depending on the data.
        assertTrue(marker.timeText.text.toString(), marker.timeText.text.matches(Regex("1[0-3]:00")))
        // The generation of that hour, not its load (708.75W).
        assertEquals("11:00 Generation:2,857.75W", "${marker.timeText.text} ${marker.generation.text}")
    }

    @Test
    fun monthChartShowsTheChosenMonth() {
        val (_, solar) = openSolar()
        val container = find(solar.childFragmentManager.fragments, SolarChartContainerFragment::class.java)!!
        container.requireView().findViewById<RadioButton>(R.id.radio_month_solar).performClick()
        // The container's second fragment is the month chart that the month button shows.
        val month = container.getFragments()[1] as SolarChartOtherFragment
        val vm = ViewModelProvider(month)[SolarChartViewModel::class.java]
        // (2024, 1, 1) is 1 February 2024, because the months start at 0.
        month.onActivityResult(34, Activity.RESULT_OK, Intent().putExtra("date", GregorianCalendar(2024, 1, 1).time))
        // One bar a day of February 2024, and the month's generation as the headline.
        assertTrue(idleUntil { vm.chartData.get()?.titles?.size == 29 })
        // The headline is a whole amount from 1 upwards with two decimals and a kWh suffix, such
        // as "1,234.56kWh".
        assertTrue(vm.valueText.get()!!, vm.valueText.get()!!.matches(Regex("[1-9][0-9,]*\\.[0-9]{2}kWh")))
        // Each day has its bar, and 2 Feb's marker shows its day, that day's export, direct use and generation.
        val bars = DataBindingUtil.getBinding<FragmentSolarChartOtherBinding>(month.requireView())!!.chart.data.barData.getDataSetByIndex(0)
        assertEquals(29, bars.entryCount)
        // Entry index 1 is the second bar, 2 February; its generation 21.87 is the export 9.52
        // plus the direct use 12.35.
        val marker = bars.getEntryForIndex(1).data as SolarOtherChartMarkerModel
        assertEquals(listOf("02 Feb", "9.52", "12.35", "21.87"), listOf(marker.timeX, marker.energyToGrid, marker.consumedDirectly, marker.generation))
    }
}
