/*
 * Tests refunding and transferring a credit balance, reached through the overview's action button.
 * overview is opened lazily on the first open() call, and every later open() goes through that
 * same fragment. open() taps the action button, picks refund or transfer from the menu dialog,
 * confirms and waits until the new screen shows a balance. header() and amount() reach the
 * screen's binding and the MoneyEditText inside its fragment container. submitAndConfirm() presses
 * submit unless told not to, taps confirm on the dialog and waits for the screen to finish. The
 * steps within each test build on the balance left by the steps before.
 */
package com.client.de.activity.overview.refundtransfer

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.client.de.AppTestSupport
import com.client.de.AppTestSupport.idleUntil
import com.client.de.R
import com.client.de.activity.overview.OverviewTabTest
import com.client.de.databinding.ActivityRefundBindingImpl
import com.client.de.widgets.AppTitleBar
import com.client.de.widgets.edittext.MoneyEditText
import dialogs.SingleChoiceDialog
import unnamed.ViewClickUtils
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

/** Refund and transfer of a credit balance, opened from the overview's action button. */
@RunWith(RobolectricTestRunner::class)
class RefundTransferTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    /**
     * Being lazy, the overview opens on first use and is then shared by all the open() calls in
     * one test.
     */
    private val overview by lazy { OverviewTabTest.openOverview() }

    /** Overview → action button → menu entry [choice] (0 refund, 1 transfer), once the balance has loaded. */
    private fun open(choice: Int): RefundTransferActivity {
        val action = overview.requireView().findViewById<View>(R.id.btnRefundTransfer)
        // Resetting the stored last click time to 0 lets repeated open() calls click the button
        // again straight away.
        ViewClickUtils.setLastClickTime(action, 0)
        action.performClick()
        check(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // Selecting an item does not open anything by itself; the positive button below confirms
        // the choice.
        menu.listView.performItemClick(null, choice, 0)
        menu.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        val screen = AppTestSupport.startNext() as RefundTransferActivity
        // An empty primary text means the balance has not loaded yet; check throws
        // IllegalStateException if it never does.
        check(idleUntil { header(screen).primaryText.text.isNotEmpty() })
        return screen
    }

    private fun header(screen: RefundTransferActivity): ActivityRefundBindingImpl =
        DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun amount(screen: RefundTransferActivity) =
        screen.findViewById<ViewGroup>(R.id.fragment).let { find(it, MoneyEditText::class.java)!! }

    /**
     * Depth first and returns the first match, so the first TextView in the fragment, used to pick
     * an account, is whichever comes first in view order.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * With submit false the caller has already pressed submit and only the confirmation is handled
     * here.
     */
    private fun submitAndConfirm(screen: RefundTransferActivity, submit: Boolean = true) {
        if (submit) header(screen).submitButton.performClick()
        // Both conditions are needed, because an earlier dialog with the same confirm button can
        // still be the latest dialog.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm) != null && ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertTrue(idleUntil { screen.isFinishing })
    }

    @Test
    fun refundThenTransferOfTheCredit() {
        var screen = open(0)
        assertEquals("Refund", screen.findViewById<AppTitleBar>(R.id.title_bar).tv_title_title.text.toString())
        // The balance starts at 35.20.
        assertEquals("$35.20", header(screen).primaryText.text.toString())
        // A refund of 10 out of 35.20 should leave 25.20.
        amount(screen).setText("10")
        assertTrue(idleUntil { header(screen).submitButton.isEnabled })
        submitAndConfirm(screen)

        // The transfer screen shows the pending refund and picks the account to move credit to.
        screen = open(1)
        // 35.20 − 10.00 = 25.20 is left, and the 10.00 refund shows as pending.
        assertEquals("$25.20", header(screen).primaryText.text.toString())
        assertEquals("$10.00", header(screen).tertiaryText.text.toString())
        amount(screen).setText("5")
        idleUntil { true }
        // An amount alone is not enough for a transfer; submit waits until an account is chosen.
        assertFalse(header(screen).submitButton.isEnabled)
        find(screen.findViewById(R.id.fragment), TextView::class.java)!!.performClick()
        val accounts = ShadowDialog.getLatestDialog() as SingleChoiceDialog
        val list = find(accounts.window!!.decorView, RecyclerView::class.java)!!
        idleUntil { list.childCount > 0 }
        // Picking the first account in the chooser enables submit.
        list.getChildAt(0).performClick()
        assertTrue(idleUntil { header(screen).submitButton.isEnabled })
        submitAndConfirm(screen)
        // 25.20 − 5.00 = 20.20 once the transfer is done, read from a freshly opened transfer
        // screen.
        assertEquals("$20.20", header(open(1)).primaryText.text.toString())
    }

    @Test
    fun amountsBeyondTheBalanceOrTwoDecimalsAreRefused() {
        val screen = open(0)
        val amount = amount(screen)
        amount.setText("12.34")
        // A third decimal typed after 12.34 is rejected, so the text stays 12.34.
        amount.text!!.append("5")
        assertEquals("12.34", amount.text.toString())
        // 999 is more than the 35.20 balance, so the refusal below follows the submit.
        amount.setText("999")
        header(screen).submitButton.performClick()
        idleUntil { true }
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_msg)?.text == "The refund cannot be more than your balance." })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun onceTheFreeRefundsAreSpentTheFeeIsConfirmedFirst() {
        // Three refunds of 1 each; the loop ends as soon as a confirmation dialog carries the fee
        // tip.
        repeat(3) {
            val screen = open(0)
            amount(screen).setText("1")
            assertTrue(idleUntil { header(screen).submitButton.isEnabled })
            header(screen).submitButton.performClick()
            assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm) != null && ShadowDialog.getLatestDialog()?.isShowing == true })
            val tips = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTips)
            // The tip view appears only in the fee confirmation, and normal confirmations skip
            // this branch.
            if (tips != null) {
                assertEquals("You have no free refunds left this year, so a fee applies to this refund.", tips.text.toString())
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
                idleUntil { true }
                // Confirming the fee leads to the usual confirmation, so submit is not pressed
                // again.
                submitAndConfirm(screen, false)
                return
            }
            submitAndConfirm(screen, false)
        }
        // Reached only if none of the three refunds showed the fee tip.
        throw AssertionError("no fee confirmation after the free refunds")
    }
}
