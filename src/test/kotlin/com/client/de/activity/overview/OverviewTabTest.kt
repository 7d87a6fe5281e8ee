package com.client.de.activity.overview

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.client.de.activity.payment.MakePaymentActivity
import com.client.de.activity.payment.success.PaymentSuccessActivity
import com.client.de.databinding.ActivityMakePaymentBinding
import com.client.de.databinding.ActivityPaymentSuccessBindingImpl
import com.client.de.databinding.FragmentMainOverviewBinding
import com.client.de.widgets.AppButton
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
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The overview tab and the card payment it opens. */
@RunWith(RobolectricTestRunner::class)
class OverviewTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()

        /**
         * Depth first through each fragment's child manager, so a nested overview is found too.
         * Returns null while none is attached.
         */
        private fun find(fm: FragmentManager): MainOverviewFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? MainOverviewFragment ?: find(it.childFragmentManager)
        }

        /**
         * The provider is scoped to the fragment itself, so this reads the same view model the
         * screen uses.
         */
        fun vm(f: MainOverviewFragment) = ViewModelProvider(f).get(MainOverviewViewModel::class.java)

        /** The home page on its first tab, once the overview has loaded. */
        fun openOverview(): MainOverviewFragment {
            val home = AppTestSupport.openHome()
            var overview: MainOverviewFragment? = null
            // The wait ends only when the fragment is found and its overview is set. The fragment
            // is kept from inside the predicate because the predicate can only return a boolean.
            check(idleUntil { find(home.supportFragmentManager).also { overview = it }?.let { vm(it).observables.overviewField.get() } != null })
            return overview!!
        }
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun overviewShowsTheLatestInvoiceOfTheSite() {
        val root = openOverview().requireView()
        val binding = DataBindingUtil.getBinding<FragmentMainOverviewBinding>(root)!!
        assertEquals("39.90", binding.invoiceLayout.balanceView.text.toString())
        // It was due on 24 Mar 2024: the days since then.
        assertTrue(AppTestSupport.texts(root).contains("${ChronoUnit.DAYS.between(LocalDate.of(2024, 3, 24), LocalDate.now())} days overdue"))
        // The site allows refunds and transfers, so the hint and the action button offer both.
        assertEquals("You can request a refund or a transfer of your balance.", binding.statusText.text.toString())
        // The label sits on the AppButton's inner textView, not on the button itself.
        assertEquals("Refund or transfer", root.findViewById<AppButton>(R.id.btnRefundTransfer).textView.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btn_makePaymentElectricity_overview).visibility)
    }

    /**
     * T is inferred at the call site. The binding belongs to the content view's first child.
     */
    private fun <T : androidx.databinding.ViewDataBinding> bindingOf(activity: android.app.Activity): T =
        DataBindingUtil.getBinding((activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!

    /**
     * Set by paymentForm, so a test can still read the overview's view model after leaving the
     * form.
     */
    private lateinit var overview: MainOverviewFragment

    /** The payment form, opened by the overview's pay button. */
    private fun paymentForm(): ActivityMakePaymentBinding {
        overview = openOverview()
        overview.requireView().findViewById<View>(R.id.btn_makePaymentElectricity_overview).performClick()
        return bindingOf(AppTestSupport.startNext() as MakePaymentActivity)
    }

    private fun ActivityMakePaymentBinding.fill(card: String) {
        root.findViewById<TextView>(R.id.et_cardholderName_payment).text = "Sam Demo"
        root.findViewById<TextView>(R.id.et_cardNumber_payment).text = card
        root.findViewById<TextView>(R.id.et_cvv_payment).text = "123"
        // The expiry comes from the month picker, which opens on this month.
        val before = ShadowDialog.getLatestDialog()
        root.findViewById<View>(R.id.et_month_payment).performClick()
        check(idleUntil { ShadowDialog.getLatestDialog() !== before })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The pay button takes one click a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        payButton.performClick()
        // The result is ignored. The call is only there to let posted work run.
        idleUntil { true }
    }

    @Test
    fun payingTheInvoiceByCardShowsTheSuccessAndReloadsTheOverview() {
        val form = paymentForm()
        // The due invoice is filled in: its amount and its id as the reference.
        assertEquals("$39.90", form.root.findViewById<TextView>(R.id.et_amount_payment).text.toString())
        assertEquals("90503", form.root.findViewById<TextView>(R.id.et_reference_payment).text.toString())
        // Checked before paying, so the later change to false shows the payment's effect.
        assertTrue(vm(overview).observables.overviewField.get()!!.is_overdue == true)
        form.fill("4111 1111 1111 1111")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, unlike nextStartedActivity, so the success screen can
        // still be started from it below.
        assertTrue(idleUntil { app.peekNextStartedActivity()?.component?.className == PaymentSuccessActivity::class.java.name })
        val success = bindingOf<ActivityPaymentSuccessBindingImpl>(AppTestSupport.startNext())
        assertEquals("39.90", success.titleText.text.toString())
        // The stand-in marked the invoice paid, and the overview reloaded on the payment event.
        assertTrue(idleUntil { vm(overview).observables.overviewField.get()!!.is_overdue == false })
        // no longer overdue, the bill shows the date it is due
        assertTrue(idleUntil { AppTestSupport.views(overview.requireView()).any { it.isShown && (it as? TextView)?.text?.toString() == "Due date: 2024-03-24" } })
    }

    @Test
    fun paymentChecksItsFieldsAndShowsTheServerRefusal() {
        val form = paymentForm()
        assertEquals(View.GONE, form.root.findViewById<View>(R.id.et_cardNumber_payment_error).visibility)
        // Paying with the card fields empty.
        form.payButton.performClick()
        idleUntil { true }
        // Nothing is filled in but the amount and reference: each missing field shows its error.
        assertEquals(View.VISIBLE, form.root.findViewById<View>(R.id.et_cardNumber_payment_error).visibility)
        assertEquals(View.VISIBLE, form.root.findViewById<View>(R.id.et_cvv_payment_error).visibility)
        // The amount is prefilled, so its error stays hidden.
        assertEquals(View.GONE, form.root.findViewById<View>(R.id.et_amount_payment_error).visibility)
        // A card number the stand-in cannot take comes back as its message.
        form.fill("1234")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_msg)?.text == "Please check the card details" })
        // A refusal keeps the form open.
        assertFalse((form.root.context as MakePaymentActivity).isFinishing)
    }
}
