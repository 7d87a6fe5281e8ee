/*
 * Robolectric tests for the page the container picks for each site state: no sites, a site being
 * connected, and a closed site. Each test logs in, reads the page through AppTestSupport.page,
 * checks its bound text, then follows one action to the next started activity. pull drives
 * SmartRefreshLayout so the bound refresh command reaches the backend. Because answers arrive
 * asynchronously, later checks wait in idleUntil. The closed-site test also posts a payment
 * through the repository, which changes backend state between two reads of the same page.
 */
package com.client.de.activity.container

import com.client.de.AppTestSupport.page
import com.client.de.AppTestSupport.texts
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.data.repository.RepositoryLocator
import app.session.AppSession
import com.client.de.AppTestSupport
import com.client.de.R
import com.client.de.activity.billing.closesite.BillClosedSiteActivity
import com.client.de.activity.chat.ChatActivity
import com.client.de.activity.container.close.SiteClosedFragment
import com.client.de.activity.container.connection.SiteConnectionFragment
import com.client.de.activity.container.empty.SiteEmptyFragment
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.activity.login.LoginViewModel
import com.client.de.activity.summary.SummaryContainerActivity
import com.client.de.databinding.FragmentEmptySiteBinding
import com.client.de.databinding.FragmentSiteClosedBindingImpl
import com.lq.data.model.param.PaymentParam
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The page the container shows for a customer without sites, a site being connected and a closed site. */
@RunWith(RobolectricTestRunner::class)
class SitePagesTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /** Pulls the page down as the user does; the layout's refresh listener runs the bound command. */
    private fun pull(layout: SmartRefreshLayout) {
        layout.autoRefresh()
        // autoRefresh starts the layout's refresh. Two seconds of looper time let its animation
        // delays pass, so the listener and its command actually run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun withoutSitesTheEmptyPageShowsAndItsLinkOpensChat() {
        // Logging in through LoginViewModel with an account that has no sites follows the login
        // form's path instead of openHome.
        LoginViewModel(RuntimeEnvironment.getApplication(), RepositoryLocator.createRepository())
            .login("new@example.com", AppTestSupport.PASSWORD, true)
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.isLoggedIn() })
        val container = AppTestSupport.startNext() as androidx.fragment.app.FragmentActivity
        // MainFragment gets its child page only after the site request returns, so the test waits
        // for any child before asking which page it is.
        assertTrue(AppTestSupport.idleUntil { container.supportFragmentManager.fragments.first { it is MainFragment }
            .childFragmentManager.fragments.isNotEmpty() })
        val empty = page(container)
        assertTrue(empty is SiteEmptyFragment)
        val binding = DataBindingUtil.getBinding<FragmentEmptySiteBinding>(empty.requireView())!!
        assertEquals(empty.getString(R.string.xml_empty_address_tips_summary), binding.emptyTextView.text.toString())
        // A refresh asks again and, still without sites, keeps the page.
        AppSession.instance.device = null
        pull(binding.refreshLayout)
        assertTrue(AppTestSupport.idleUntil { AppSession.instance.device != null && !binding.refreshLayout.state.isOpening })
        assertTrue(page(container) is SiteEmptyFragment)
        (binding.emptyTextView.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
            .onClick(binding.emptyTextView)
        assertEquals(ChatActivity::class.java, AppTestSupport.startNext().javaClass)
    }

    @Test
    fun aConnectingSiteShowsItsStepAndAsksForItsDocuments() {
        val container = AppTestSupport.openHome("13")
        val home = page(container)
        // The connection page is a child of the home page that is added after data loads, hence
        // the wait before it is taken.
        assertTrue(AppTestSupport.idleUntil { home.childFragmentManager.fragments.any { it is SiteConnectionFragment } })
        val connection = home.childFragmentManager.fragments.first { it is SiteConnectionFragment }
        assertTrue(AppTestSupport.idleUntil { texts(connection.requireView()).containsAll(listOf("40 Ridge Ave, Katoomba NSW 2780", "Meter check")) })
        // The site still needs documents: the dialog's upload button opens the customer's upload page.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(connection.getString(R.string.connection_document_required), dialog.findViewById<TextView>(R.id.tips).text.toString())
        assertEquals("Upload documents", dialog.findViewById<com.client.de.widgets.AppButton>(R.id.btn_right).textView.text.toString())
        dialog.findViewById<View>(R.id.btn_right).performClick()
        assertEquals("/documents", AppTestSupport.startNext().intent.getStringExtra("url"))
        // Several sites: the title's right side opens the site list, with a way back.
        val right = connection.requireView().findViewById<View>(R.id.layout_container_title_right)
        assertEquals(View.VISIBLE, right.visibility)
        right.performClick()
        val summary = AppTestSupport.startNext()
        assertTrue(summary is SummaryContainerActivity)
        // needBack is true here, so the site list opens with a way back, unlike the log-out path
        // where it is false.
        assertTrue(summary.intent.getBooleanExtra("needBack", false))
    }

    @Test
    fun aClosedSiteShowsItsBalanceARefreshShowsItsCreditAndItsBillsOpen() {
        val container = AppTestSupport.openHome("12")
        val closed = page(container)
        assertTrue(closed is SiteClosedFragment)
        // The generated Impl class is used because mboundView fields, which hold views without
        // ids, exist only on it.
        val binding = DataBindingUtil.getBinding<FragmentSiteClosedBindingImpl>(closed.requireView())!!
        assertEquals("3 Harbour Rd, Balmain NSW 2041", binding.mboundView3.text.toString())
        assertTrue("2023-11-30" in texts(binding.mboundView10!!.root))
        // A positive balance is owed: the debit text, without "CR".
        assertTrue(binding.mboundView4.text.toString().matches(Regex("Your closing balance is \\$?12\\.40 to pay\\.")))
        // A payment beyond the debt (as the payment page posts it) leaves a credit, which a pull shows.
        var paid = false
        // The payment is sent straight to the repository rather than through the payment screen.
        // subscribe records whether the result succeeded, and idleUntil waits on that flag.
        RepositoryLocator.createRepository()
            .submitPayment(PaymentParam("20", "90401", "A Customer", "4111111111111111", "12", "40", "123", "1001", "12"))
            .subscribe { paid = it.isSuccess }
        assertTrue(AppTestSupport.idleUntil { paid })
        pull(binding.refreshLayout)
        // The two expected texts imply that 20.00 was paid in total: 12.40 clears the debt and
        // 7.60 is left as credit, marked CR.
        assertTrue(AppTestSupport.idleUntil { binding.mboundView4.text.toString().matches(Regex("Your closing balance is a credit of \\$?7\\.60 CR\\.")) })
        binding.mboundView7.performClick()
        val bills = AppTestSupport.startNext()
        assertTrue(bills is BillClosedSiteActivity)
        // The bills screen receives the closed site's id, the same "12" that home was opened with.
        assertEquals("12", bills.intent.getStringExtra("siteId"))
    }
}
