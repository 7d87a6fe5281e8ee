/*
 * Robolectric tests of the home screen's trading tab. AppTestSupport starts a backend once for the
 * class, and closeAll runs after each test. openTrading taps the tab and waits until
 * MainTradingViewModel has a subtitle, which it takes as the sign that trading data has loaded.
 * Each test then drives MainTradingFragment through onActivityResult with a date or through
 * clicks. It follows the activities the fragment starts via startNext and polls with idleUntil for
 * chart data, view-model fields or text that arrive later.
 */
package com.client.de.activity.trading

import com.client.de.AppTestSupport.find
import com.client.de.AppTestSupport.texts
import com.client.de.AppTestSupport.views
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.lq.data.model.WeekDisplayData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.client.de.activity.trading.detail.TradingActionListActivity
import com.client.de.activity.trading.detail.fragment.SeldeMexFragment
import com.client.de.activity.trading.detail.fragment.SeldeMexListViewModel
import com.client.de.activity.trading.land.MainTradingLandChartActivity
import com.client.de.databinding.ActivityMainTradingLandChartBinding
import com.client.de.databinding.ItemTradingActionListBindingImpl
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradingTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /**
         * Reads the binding attached to the root view that the activity's layout put under
         * android.R.id.content; the !! fails at once if that root has none.
         */
        fun MainTradingLandChartActivity.binding() = DataBindingUtil.getBinding<ActivityMainTradingLandChartBinding>(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        /** Home with the trading tab picked, once its trading data and sell periods have loaded. */
        fun openTrading(): Pair<MainTradingFragment, MainTradingViewModel> {
            val home = AppTestSupport.openHome()
            home.findViewById<RadioButton>(R.id.rBtn_tradingBottomTab_main).performClick()
            val trading = find(home.supportFragmentManager.fragments, MainTradingFragment::class.java)!!
            // With the fragment as owner, the provider returns the MainTradingViewModel already
            // kept in that fragment's store, if the fragment made one there.
            val vm = ViewModelProvider(trading)[MainTradingViewModel::class.java]
            // check throws IllegalStateException with "no trading data" while the subtitle is null
            // or empty; the selling test later matches this subtitle as the period text.
            check(idleUntil { !vm.observables.subtitleText.get().isNullOrEmpty() }) { "no trading data" }
            return trading to vm
        }
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun dashboardShowsThePricesOfTheChosenDay() {
        val (trading, vm) = openTrading()
        // The calendar's answer to the date button.
        trading.onActivityResult(0, Activity.RESULT_OK, Intent().putExtra("date", GregorianCalendar(2024, 2, 5).time))
        val chart = trading.requireView().findViewById<LineChart>(R.id.lineChart_trading)
        // The chart gets its data only after the picked day loads, so the test waits before
        // counting entries.
        assertTrue(idleUntil { chart.data != null })
        // The seed's six prices of that day, under the chosen date.
        assertEquals(6, chart.data.getDataSetByIndex(0).entryCount)
        // Calendar months count from zero, so month 2 above is March and the picked day reads 05
        // Mar 2024.
        assertTrue(idleUntil { texts(trading.requireView()).contains("05 Mar 2024") })
        // The week button shows that day's Monday-Sunday week: a candle for each of its days.
        trading.requireView().findViewById<RadioButton>(R.id.radio_week_trading).performClick()
        val candles = trading.requireView().findViewById<CandleStickChart>(R.id.candleChart_trading)
        assertTrue(idleUntil { candles.data?.getDataSetByIndex(0)?.entryCount == 7 })
        // 5 March 2024 was a Tuesday, so its week starts on Monday the 4th and its label runs to
        // Sunday the 10th.
        assertEquals("2024-03-04", (candles.data.getDataSetByIndex(0).getEntryForIndex(0).data as WeekDisplayData).display_data)
        assertTrue(texts(trading.requireView()).contains("04 Mar - 10 Mar 2024"))
    }

    @Test
    fun sellingAPeriodSchedulesTheDischarge() {
        val (trading, vm) = openTrading()
        // The subtitle holds the time text of the period on offer, the key later looked for among
        // the time_text values of period_collection.
        val period = vm.observables.subtitleText.get()!!
        trading.requireView().findViewById<View>(R.id.tv_sell_trading).performClick()
        // The stand-in now holds it: the half hour is no longer for sale, and the screen tells of
        // the next scheduled dispatch.
        assertTrue(idleUntil { vm.observables.pricePerFiveMin.get()?.period_collection?.none { it.time_text == period } == true })
        // Read after the sale has gone through, so it holds the refreshed dispatch text that the
        // screen should repeat.
        val next = vm.observables.pricePerFiveMin.get()!!.periods_text
        assertTrue(idleUntil { texts(trading.requireView()).contains("Scheduled for $next") })
    }

    @Test
    fun fullScreenChartStepsADayAndHandsItBack() {
        val (trading, vm) = openTrading()
        trading.onActivityResult(0, Activity.RESULT_OK, Intent().putExtra("date", GregorianCalendar(2024, 2, 5).time))
        // The result is not asserted: this only waits for the selected trade to have day prices to
        // hand over; a timeout shows up as the entry count check failing.
        idleUntil { vm.observables.selectedTrade.get()?.chart_day_data?.price_data?.isNotEmpty() == true }
        trading.requireView().findViewById<View>(R.id.iv_fullScreen_trading).performClick()
        val land = AppTestSupport.startNext() as MainTradingLandChartActivity
        val chart = land.findViewById<LineChart>(R.id.lineChart_trading)
        // Checked without waiting: the test expects the six prices of 5 March to be drawn as soon
        // as the activity is created.
        assertEquals(6, chart.data.getDataSetByIndex(0).entryCount)
        // The left arrow steps back one day, from 5 to 4 March, which the binding's tradingModel
        // and the date label then show.
        land.findViewById<View>(R.id.iv_LeftDate_trading).performClick()
        assertTrue(idleUntil { land.binding().tradingModel?.one_day_price_history?.firstOrNull()?.date == "2024-03-04" })
        assertEquals("04 Mar 2024", land.findViewById<TextView>(R.id.tv_date_trading).text.toString())
        // Going back sets the activity's result; the shadow keeps the code and intent it finished
        // with, so they can be fed to the dashboard.
        land.onBackPressed()
        val result = shadowOf(land)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The dashboard takes the day back without a reload.
        trading.onActivityResult(1, result.resultCode, result.resultIntent)
        assertTrue(idleUntil { texts(trading.requireView()).contains("04 Mar 2024") })
    }

    @Test
    fun historyCancelsAnUpcomingDispatch() {
        val (trading, vm) = openTrading()
        // The first offered period's start_time is the key that follows this sale from the
        // dashboard into the history lists.
        val start = vm.observables.pricePerFiveMin.get()!!.period_collection!![0].start_time
        trading.requireView().findViewById<View>(R.id.tv_sell_trading).performClick()
        check(idleUntil { vm.observables.pricePerFiveMin.get()?.period_collection?.none { it.start_time == start } == true })
        trading.requireView().findViewById<View>(R.id.iv_history_trading).performClick()
        val history = AppTestSupport.startNext() as TradingActionListActivity
        history.findViewById<RadioButton>(R.id.rb_tab_center).performClick()
        val upcoming = history.supportFragmentManager.fragments.filterIsInstance<SeldeMexFragment>().first { it.pageType == "UPCOMING" }
        val list = ViewModelProvider(upcoming)[SeldeMexListViewModel::class.java]
        // A local function, so that each poll reads the list's current items rather than a
        // snapshot.
        fun row() = list.items.firstOrNull { it.record.get()?.start_time == start }
        assertTrue(idleUntil { row() != null })
        // A tap on its status: the owner's own scheduled dispatch may be closed, so it is cancelled.
        val recycler = views(upcoming.requireView()).filterIsInstance<RecyclerView>().first()
        // Measuring and laying out by hand at a fixed 1080 by 4000 pixels gives the RecyclerView a
        // layout pass, so its rows exist as child views to search and click.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Rows are matched through their data binding's view model, by the start_time of the
        // record each one shows.
        val rowView = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemTradingActionListBindingImpl)?.viewModel?.record?.get()?.start_time == start }
        val rowBinding = DataBindingUtil.getBinding<ItemTradingActionListBindingImpl>(rowView)!!
        // Status 1 (pending, as the stand-in sends a scheduled sale) reads as scheduled.
        assertEquals("Scheduled", rowBinding.mboundView13.text.toString())
        rowBinding.mboundView15.performClick()
        // Requiring a non-empty list as well means the upcoming page has reloaded with its other
        // rows, not merely gone blank.
        assertTrue(idleUntil { row() == null && list.items.isNotEmpty() })
        history.findViewById<RadioButton>(R.id.rb_tab_right).performClick()
        // The right tab shows the INVALID page, where the cancelled sale is expected with the
        // status Cancelled.
        val invalid = history.supportFragmentManager.fragments.filterIsInstance<SeldeMexFragment>().first { it.pageType == "INVALID" }
        val invalidList = ViewModelProvider(invalid)[SeldeMexListViewModel::class.java]
        assertTrue(idleUntil { invalidList.items.any { it.record.get()?.start_time == start && it.record.get()?.status == "Cancelled" } })
    }

    @Test
    fun historyFilterKeepsTheChosenKindAndSource() {
        val (trading, _) = openTrading()
        trading.requireView().findViewById<View>(R.id.iv_history_trading).performClick()
        val history = AppTestSupport.startNext() as TradingActionListActivity
        val done = history.supportFragmentManager.fragments.filterIsInstance<SeldeMexFragment>().first { it.pageType == "TRADING" }
        val list = ViewModelProvider(done)[SeldeMexListViewModel::class.java]
        fun ids() = list.items.map { it.record.get()!!.event_id }
        // 7001 to 7003 are the seed's trading events before any filter applies.
        assertTrue(idleUntil { ids().containsAll(listOf("7001", "7002", "7003")) })
        history.getTitleBar()!!.layout_container_title_right!!.performClick()
        val sheet = history.tradingRequest!!.sheet
        sheet.findViewById<RadioButton>(R.id.discharge)!!.performClick()
        sheet.findViewById<RadioButton>(R.id.sourceOwner)!!.performClick()
        sheet.findViewById<View>(R.id.tvOk)!!.performClick()
        // Only the owner's own sale of the seed is left.
        assertTrue(idleUntil { ids() == listOf("7003") })
    }
}
