package com.client.de.activity.trading

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.github.mikephil.charting.charts.LineChart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class TradingTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        fun <T : Fragment> find(fs: List<Fragment>, type: Class<T>): T? {
            for (f in fs) {
                if (type.isInstance(f)) return type.cast(f)
                find(f.childFragmentManager.fragments, type)?.let { return it }
            }
            return null
        }

        fun texts(v: View): List<String> =
            if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

        /** Home with the trading tab picked, once its trading data and sell periods have loaded. */
        fun openTrading(): Pair<MainTradingFragment, MainTradingViewModel> {
            val home = AppTestSupport.openHome()
            home.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main).performClick()
            val trading = find(home.supportFragmentManager.fragments, MainTradingFragment::class.java)!!
            val vm = ViewModelProvider(trading)[MainTradingViewModel::class.java]
            check(idleUntil { vm.observables.pricePerFiveMin.get() != null }) { "no trading data" }
            return trading to vm
        }
    }

    @Test
    fun dashboardShowsThePricesOfTheChosenDay() {
        val (trading, vm) = openTrading()
        // The calendar's answer to the date button.
        trading.onActivityResult(0, Activity.RESULT_OK, Intent().putExtra("date", GregorianCalendar(2024, 2, 5).time))
        assertTrue(idleUntil { vm.observables.selectedTrade.get()?.chart_day_data?.price_data?.isNotEmpty() == true })
        println(texts(trading.requireView()))
        val chart = trading.requireView().findViewById<LineChart>(R.id.lineChart_trading)
        assertEquals(6, chart.data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun sellingAPeriodSchedulesTheDischarge() {
        val (trading, vm) = openTrading()
        val period = vm.observables.subtitleText.get()!!
        trading.requireView().findViewById<View>(R.id.tv_sell_trading).performClick()
        assertTrue(idleUntil { vm.observables.pricePerFiveMin.get()?.isPending() == true })
        println(texts(trading.requireView()))
        assertEquals(period, vm.observables.pricePerFiveMin.get()!!.periods_text)
    }
}
