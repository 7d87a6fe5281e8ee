/*
 * Shows either the refund form or the transfer form, chosen by the is_refund intent extra, and
 * turns events from RefundTransferViewModel into dialogs. The mode flag is written to the view
 * model before the fragment is placed, and the title follows the same flag. messageEvent opens a
 * success dialog; closing it finishes the activity. noFreeRefundEvent opens a confirm dialog whose
 * confirm button submits the request anyway. Each resume reloads the balance.
 */
package com.client.de.activity.overview.refundtransfer

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.overview.refundtransfer.refund.RefundFragment
import com.client.de.activity.overview.refundtransfer.transfer.TransferFragment
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityRefundBinding
import ui.util.setDialogWidthWithMargin
import unnamed.ViewClickUtils
import app.dialog.ActivityJumper
import app.dialog.SpanHelper
import kotlin.math.abs

@Route(path = "/de/overview/refund/transfer")
class RefundTransferActivity : BaseMvvmActivity<ActivityRefundBinding, RefundTransferViewModel>() {

    override fun initViewModel(): RefundTransferViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(application)).get(
            RefundTransferViewModel::class.java
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Defaults to true, so an intent without the extra opens the refund flow. The flag is set
        // before the fragment is created so the fragment and the view model share one mode.
        viewModel.isRefund = intent.getBooleanExtra("is_refund", true)
        val fragment: Fragment =
            if (viewModel.isRefund) RefundFragment() else TransferFragment()
        // replace swaps out whatever the R.id.fragment container already holds.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commit()
        titleBar?.setTitle(
            getString(if (viewModel.isRefund) R.string.refund else R.string.transfer1),
            true
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.messageEvent.observe(
            this,
            Observer {
                // The dialog is built on whatever activity ActivityJumper reports as current. If
                // that is null, nothing is shown and this screen stays open.
                ActivityJumper.getInstance().currentActivity()?.let { activity ->
                    val dialog: AlertDialog = AlertDialog.Builder(
                        activity,
                        R.style.transparentDialog
                    )
                        .setView(R.layout.dialog_refund_success)
                        .show()
                    dialog.findViewById<View>(R.id.confirm)?.let { confirm ->
                        // 防止短时间内重复点击
                        confirm.setOnClickListener {
                            val currentTimeMillis = System.currentTimeMillis()
                            // A tap counts only if more than 800 ms have passed since the last tap
                            // recorded on this view. For example, with taps at 1000 ms and 1500 ms
                            // the second is ignored. Checkable views always pass.
                            if (abs(currentTimeMillis - ViewClickUtils.getLastClickTime(confirm)) > 800L || confirm is Checkable) {
                                ViewClickUtils.setLastClickTime(confirm, currentTimeMillis)
                                dialog.dismiss()
                            }
                        }
                    }
                    // Any dismissal, whether from the confirm button or otherwise, ends this
                    // screen.
                    dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                        finish()
                    })
                    dialog.setDialogWidthWithMargin(36)
                }
            }
        )

        // Raised by checkAndSubmit when a refund is requested with no free refunds left. The user
        // can still go ahead.
        viewModel.noFreeRefundEvent.observe(
            this,
            Observer {
                val dialog: AlertDialog = AlertDialog.Builder(
                    this@RefundTransferActivity,
                    R.style.transparentDialog
                )
                    .setView(R.layout.dialog_refund_no_free)
                    .show()
                dialog.findViewById<View>(R.id.confirm)?.let { confirm ->
                    confirm.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (abs(currentTimeMillis - ViewClickUtils.getLastClickTime(confirm)) > 800L || confirm is Checkable) {
                            ViewClickUtils.setLastClickTime(confirm, currentTimeMillis)
                            // Calls submitRefundRequest directly, skipping the balance and
                            // free-refund checks that raised this dialog.
                            viewModel.submitRefundRequest()
                            dialog.dismiss()
                        }
                    }
                }
                dialog.findViewById<View>(R.id.cancel)?.let { cancel ->
                    cancel.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (abs(currentTimeMillis - ViewClickUtils.getLastClickTime(cancel)) > 800L || cancel is Checkable) {
                            ViewClickUtils.setLastClickTime(cancel, currentTimeMillis)
                            // Cancel only closes the dialog. No dismiss listener is set on this
                            // dialog, so the activity stays open.
                            dialog.dismiss()
                        }
                    }
                }
                dialog.findViewById<TextView>(R.id.tvTips)?.let {
                    val tip1: String = resources.getString(R.string.refund_special_reminder_message)
                    val tip2: String = resources.getString(R.string.refund_special_reminder_message_bold)
                    // The full message tip1 and its part tip2 are both handed to
                    // SpanHelper.boldSpan.
                    it.text = SpanHelper.boldSpan(tip1, tip2)
                }
                dialog.setDialogWidthWithMargin(36)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the balance and account data are fetched
        // again each time the screen returns to the front.
        viewModel.fetchBalance()
    }
}
