/*
 * Drives the billing tab of the home page and the screens it opens: payment, refund or transfer
 * requests, bill history, PDFs, trading summaries and usage by bill, day, week and month. The
 * companion helpers are shared with other billing tests. all and texts walk the fragment tree and
 * the visible views. nextRoute takes the next activity start from the application. openBilling
 * logs in, taps the tab and waits until the bill model is set. Most checks go through the visible
 * text, because the tests read the screens the way a user sees them rather than through view ids.
 */
package com.client.de.activity.billing

import com.client.de.AppTestSupport.views
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.PdfViewWebActivity
import com.client.de.activity.billing.detail.BillingDetailActivity
import com.client.de.activity.billing.detail.refundtransfer.RefundTransferHistoryFragment
import com.client.de.activity.billing.detail.refundtransfer.detail.HistoryDetailActivity
import com.client.de.activity.billing.tradingsummary.BillDetailChargeItemsActivity
import com.client.de.activity.billing.usage.smart.daily.BillUsageDailyFragment
import com.client.de.activity.calendar.CalendarActivity
import com.client.de.activity.overview.refundtransfer.RefundTransferActivity
import com.client.de.activity.payment.MakePaymentActivity
import com.haibin.calendarview.MonthView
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
import org.robolectric.shadows.ShadowDialog

/** The billing tab of the seed's smart-meter site 11 and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class BillingTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /**
         * Returns the fragment itself first and then every nested child, depth-first; the usage
         * fragments sit in child fragment managers and would not be found in the top-level list.
         */
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

        /** The texts shown under [v]. */
        fun texts(v: View?): List<String> = when {
            // A view that is not VISIBLE hides its whole subtree, so text on pages the user cannot
            // see never counts. Text from TextView subclasses such as buttons and radio buttons
            // does count.
            v == null || v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** The next activity the app asked for (permission requests left out). */
        fun nextRoute(): Intent {
            // This reads from the application's shadow, so starts made from any activity or
            // context are seen, and intents without a component, such as permission requests, are
            // skipped.
            var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (intent.component == null) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            return intent
        }

        /**
         * The condition never holds, so this works as a plain wait that runs the looper for ms
         * milliseconds, 300 by default.
         */
        fun idle(ms: Long = 300) = AppTestSupport.idleUntil(ms) { false }

        /** Logs in, then taps the billing tab of the home page and waits for the bill. */
        fun openBilling(): Pair<FragmentActivity, MainBillingFragment> {
            // openHome with no site opens the default site, which the class comment names as site
            // 11.
            val home = AppTestSupport.openHome()
            home.findViewById<RadioButton>(R.id.rBtn_billingBottomTab_main).performClick()
            lateinit var billing: MainBillingFragment
            // The fragment is searched for again on each poll, because the tab adds it only after
            // the click. billing is assigned as a side effect and is read only after the wait
            // succeeds; if the wait times out, the assertion fails first.
            assertTrue(AppTestSupport.idleUntil {
                home.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<MainBillingFragment>()
                    .firstOrNull()?.also { billing = it }?.viewModel?.uiState?.billingModelField?.get() != null
            })
            // The model can be set before the views bound to it are drawn, so the test waits a
            // further 300 ms.
            idle()
            return home to billing
        }
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun billingTabShowsTheLatestBillAndOpensPayRequestsAndHistory() {
        val (home, billing) = openBilling()
        val shown = texts(billing.view)
        assertTrue(shown.contains("01 Mar 2024 - 10 Mar 2024"))
        assertTrue(shown.contains("39.90"))

        // The pay button must pass the latest bill's invoice id and amount as string extras.
        billing.requireView().findViewById<View>(R.id.btn_makePaymentElectricity_overview).performClick()
        val pay = nextRoute()
        assertEquals(MakePaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("90503", pay.getStringExtra("invoiceId"))
        assertEquals("39.90", pay.getStringExtra("amount"))

        // the hint over the bill opens the request picker; its second choice is the transfer
        views(billing.requireView()).filterIsInstance<TextView>()
            .first { it.text.toString() == "You can request a refund or a transfer of your balance." }.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's item index 1 is picked first, and the positive button then confirms that
        // choice.
        shadowOf(picker).clickOnItem(1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val request = nextRoute()
        assertEquals(RefundTransferActivity::class.java.name, request.component!!.className)
        // The default value is true, so reading false proves that the extra was set to false and
        // not simply left out.
        assertEquals(false, request.getBooleanExtra("is_refund", true))

        billing.requireView().findViewById<View>(R.id.llHistoryUsage).performClick()
        val history = AppTestSupport.startNext()
        assertTrue(history is BillingDetailActivity)
    }

    @Test
    fun closedSiteBillsShowTheBillWithoutUsageAndClose() {
        // Site 12 is the closed site; its bills open on their own route instead of through the
        // home tab.
        AppTestSupport.logIn("12")
        // the closed site's page opens its bills on this route
        app.route.RouteNavigator.openCloseSite("12")
        val bills = AppTestSupport.startNext() as FragmentActivity
        // On this route the MainBillingFragment is a top-level fragment of the activity, and
        // single() fails if there is more than one.
        val billing = bills.supportFragmentManager.fragments.filterIsInstance<MainBillingFragment>().single()
        assertTrue(AppTestSupport.idleUntil { texts(billing.view).containsAll(listOf("01 Nov 2023 - 30 Nov 2023", "12.40")) })
        // A closed site builds neither usage fragment, smart or common.
        assertTrue(billing.smartFragment == null && billing.commonFragment == null)
        // The close icon finishes the whole bills activity.
        billing.requireView().findViewById<View>(R.id.iv_closePage).performClick()
        assertTrue(bills.isFinishing)
    }

    @Test
    fun smartUsageStepsThroughBillsAndReloadsForThePickedDay() {
        val (home, billing) = openBilling()
        // Site 11 has a smart meter, so the !! on smartFragment must hold.
        val usage = billing.smartFragment!!.requireView()
        val date = usage.findViewById<TextView>(R.id.tv_date_billUsage)
        assertEquals("01 Mar 2024 - 10 Mar 2024", date.text.toString())
        usage.findViewById<View>(R.id.iv_LeftDate_billUsage).performClick()
        // Stepping back reloads the previous bill, so the test polls for the new period instead of
        // waiting a fixed time.
        assertTrue(AppTestSupport.idleUntil { date.text.toString() == "15 Feb 2024 - 29 Feb 2024" })

        // The day tab adds a daily fragment inside the usage fragment; the test gives it one
        // second.
        usage.findViewById<RadioButton>(R.id.radio_day).performClick()
        idle(1000)
        // Several daily fragments can exist at once, as tab pages, so the one that is resumed is
        // the one on screen.
        val day = all(billing).filterIsInstance<BillUsageDailyFragment>().first { it.isResumed }
        val dayDate = day.requireView().findViewById<TextView>(R.id.tv_date_billUsage)
        assertEquals("10 Mar 2024", dayDate.text.toString())
        // Tapping the day asks CalendarActivity for a result. Robolectric does not start that
        // activity, so the test builds it from the requested intent.
        dayDate.performClick()
        val ask = shadowOf(home).nextStartedActivityForResult
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, ask.intent).setup().get()
        val month = calendar.findViewById<ViewGroup>(R.id.calendarView).let { cv ->
            (0 until cv.childCount).map { cv.getChildAt(it) }.first { it is MonthView } }
        // The month is drawn once into a bitmap before the tap.
        month.draw(Canvas(Bitmap.createBitmap(month.width, month.height, Bitmap.Config.ARGB_8888)))
        // In a seven-column grid, width/14 is the centre of the first column. With six rows,
        // height times 1.5/6 is the centre of the second row.
        val x = month.width / 14f
        val y = month.height * 1.5f / 6
        // A single ACTION_UP at that point selects the day; the calendar then finishes with its
        // result intent.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue(calendar.isFinishing)
        val picked = shadowOf(calendar).resultIntent
        // The result is handed back to home for the same intent it asked with, so the daily view
        // reloads for the picked day.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, picked)
        idle(1000)
        // the calendar opened on the last usage day; the second row's Sunday is 3 March
        assertEquals("03 Mar 2024", dayDate.text.toString())
        // The daily view for 3 March must show 7.00kWh.
        assertTrue(texts(day.view).contains("7.00kWh"))
    }

    @Test
    fun smartUsageWeekAndMonthAreTheCalendarOnes() {
        val (_, billing) = openBilling()
        // Clicks the given tab of the smart usage view, waits one second, and returns the texts of
        // the daily fragment that is now resumed.
        fun shown(tab: Int): List<String> {
            billing.smartFragment!!.requireView().findViewById<RadioButton>(tab).performClick()
            idle(1000)
            return texts(all(billing).filterIsInstance<BillUsageDailyFragment>().first { it.isResumed }.view)
        }
        // The last usage day, Sunday 10 Mar, is in the week from Monday 4 Mar: the grid use of its seven days.
        assertTrue(shown(R.id.radio_week).containsAll(listOf("04 Mar - 10 Mar 2024", "74.89kWh")))
        // The month tab loads March, up to that day.
        assertTrue(shown(R.id.radio_month).containsAll(listOf("Mar 2024", "97.67kWh")))
    }

    @Test
    fun tradingSummaryOfAnUnknownBillShowsTheServerError() {
        AppTestSupport.openHome()
        // The trading item names invoice "999", which the backend has no bill for, so the summary
        // must show the generic error message.
        app.route.RouteNavigator.openTradingSummary(com.lq.data.model.BillHistoryBillingModel.Invoice.Trading("Battery trading", 1.0, "999"))
        val summary = AppTestSupport.startNext()
        assertTrue(AppTestSupport.idleUntil { texts(summary.window.decorView).contains("Something went wrong. Please try again.") })
    }

    @Test
    fun historyListsBillsOpensThePdfAndTheTradingSummary() {
        val (_, billing) = openBilling()
        billing.requireView().findViewById<View>(R.id.llHistoryUsage).performClick()
        val detail = AppTestSupport.startNext() as FragmentActivity
        idle(1500)
        // Both the bill history and the refund and transfer history render inside vp_content.
        val list = detail.findViewById<ViewGroup>(R.id.vp_content)
        assertTrue(texts(list).containsAll(listOf("01 Mar 2024 - 10 Mar 2024", "\$39.90", "Battery trading  \$5.25", "\$12.35")))
        // Hidden pages may hold their own RecyclerView, so the first one that is actually shown is
        // used.
        val recycler = views(detail.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        val first = recycler.getChildAt(0) as ViewGroup
        // The first ImageView in the top row is the PDF action for that bill.
        views(first).filterIsInstance<ImageView>().first().performClick()
        val pdf = AppTestSupport.startNext()
        assertTrue(pdf is PdfViewWebActivity)
        // the PDF the stand-in made for the bill, fetched through the portal redirect with a web token
        assertTrue(AppTestSupport.idleUntil { pdf.cacheDir.listFiles()!!.any { it.readText().contains("Bill 90503 01 Mar 2024 - 10 Mar 2024 amount 39.90") } })
        idle()

        // Tapping the trading line opens its charge items, which show energy, time and rate.
        views(recycler).filterIsInstance<TextView>().first { it.text.startsWith("Battery trading") }.performClick()
        val summary = AppTestSupport.startNext()
        assertTrue(summary is BillDetailChargeItemsActivity)
        idle(1500)
        assertTrue(AppTestSupport.idleUntil { texts(summary.window.decorView).containsAll(listOf("2.50kWh 5.25 CR", "2024-03-02 18:00", "\$2.10/kWh")) })

        // The refund and transfer tab replaces the list's content; the test polls until its rows
        // appear.
        detail.findViewById<RadioButton>(R.id.rb_refundtransfer).performClick()
        assertTrue(AppTestSupport.idleUntil { texts(list).containsAll(listOf("2024-01-18", "52.10", "Failed")) })
        detail.findViewById<RadioButton>(R.id.rb_mywithdrawalswr).performClick()
        // The withdrawals tab adds a RefundTransferHistoryFragment, and single() requires exactly
        // one.
        val requests = detail.supportFragmentManager.fragments.filterIsInstance<RefundTransferHistoryFragment>().single()
        val rows = views(requests.requireView()).filterIsInstance<RecyclerView>().single()
        // Its rows load asynchronously, so the test waits for at least one child before reading
        // the texts.
        assertTrue(AppTestSupport.idleUntil { rows.childCount > 0 })
        assertTrue(texts(requests.view).containsAll(listOf("Refund request", "\$20.00", "2024-01-25")))
        // The first request opens HistoryDetailActivity, which shows the amount and a masked
        // account.
        rows.getChildAt(0).performClick()
        val request = AppTestSupport.startNext()
        assertTrue(request is HistoryDetailActivity)
        idle()
        assertTrue(texts(request.window.decorView).containsAll(listOf("Refund Details", "\$20.00", "062-000 ****4821")))
    }
}
