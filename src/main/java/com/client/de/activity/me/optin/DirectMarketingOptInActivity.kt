/*
 * Shows the direct-marketing opt-in screen. It binds its layout to DirectMarketingOptInViewModel
 * and turns the agreement sentence into a tappable link that opens the policy page. When the view
 * model emits a message on messageEvent, the activity shows it in a message dialog. Dismissing
 * that dialog finishes the activity. The companion functions take the activity as a parameter and
 * carry out the link, dialog and dismiss steps for the lambdas below.
 */
package com.client.de.activity.me.optin

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.R
import com.client.de.activity.PdfViewWebActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityDirectMarketingOptInBinding
import app.session.AppSession
import app.dialog.DialogHelper
import app.dialog.SpanHelper

@Route(path = "/de/me/directOptIn")
class DirectMarketingOptInActivity: BaseMvvmActivity<ActivityDirectMarketingOptInBinding, DirectMarketingOptInViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_direct_marketing_opt_in
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        with(binding.messageText) {
            // The span is built from the full agreement sentence and its colored link text, and
            // tapping it calls openPolicyLink.
            text = SpanHelper.clickableSpan(getString(R.string.i_have_read_and_agree_xxx), getString(R.string.i_have_read_and_agree_xxx_color),
                this@DirectMarketingOptInActivity.resources.getColor(R.color.color_blue_link), false) { openPolicyLink(this@DirectMarketingOptInActivity, it) }
            // Without LinkMovementMethod a TextView does not deliver taps to its ClickableSpans,
            // so the policy link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initViewModel(): DirectMarketingOptInViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)[DirectMarketingOptInViewModel::class.java]
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only a confirmed opt-in in the view model posts to messageEvent, so this dialog appears
        // after a successful submit.
        viewModel.messageEvent.observe(this@DirectMarketingOptInActivity) { message ->
            showOptInMessage(this, message)
        }
    }

    private fun showOptInDialog(message: String) {
        val dialog = DialogHelper.instance.showMessageDialog(this, null, message) {
            onDialogButtonClick(it)
        }
        // Touching outside cannot close the dialog, and any dismissal that does happen reaches the
        // listener below, which ends the screen.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener {
            onDialogDismissed(this, it)
        }
    }

    companion object {

        fun openPolicyLink(activity: DirectMarketingOptInActivity, view: View) {
            // Each step is null-safe, so the URL is null when the session has no device or me_url,
            // and it is passed on as is.
            val directPolicy = AppSession.instance.device?.me_url?.vic_direct_policy
            // The colored link text doubles as the title of the policy page.
            PdfViewWebActivity.startWebActivity(activity, directPolicy, activity.getString(R.string.i_have_read_and_agree_xxx_color))
        }

        fun showOptInMessage(activity: DirectMarketingOptInActivity, message: String) {
            activity.showOptInDialog(message)
        }

        fun onDialogButtonClick(view: View) {

        }

        /**
         * Finishing here closes the opt-in screen once the success message has been dismissed.
         */
        fun onDialogDismissed(activity: DirectMarketingOptInActivity, di: DialogInterface) {
            activity.finish()
        }
    }
}
