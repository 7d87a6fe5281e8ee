/*
 * Drives the screen where the user sets a maximum price for a price reminder, with the view model
 * holding the state and doing the saving. An optional event from the launching intent is handed to
 * the view model, and each onResume passes the system notification permission to
 * togglePriceReminder, which applies that event or loads the config. The price field and the
 * slider show the same value: losing focus commits the typed text, and a tap outside the field
 * hides the keyboard and clears focus, which triggers that commit. Tapping the right side of the
 * title bar saves, throttled to one click per 800 ms.
 */
package com.client.de.activity.me.notifications.pricereminder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityPriceReminderBinding
import com.client.de.model.event.PriceRemindEvent
import app.dialog.DialogHelper
import app.dialog.SpanHelper
import app.chart.IntentHelper
import app.route.RouteNavigator
import unnamed.ViewClickUtils
import app.format.AmountFormatter
import com.client.de.BR

@Route(path = "/de/me/notifications/priceReminder")
class PriceReminderActivity : BaseMvvmActivity<ActivityPriceReminderBinding, PriceReminderViewModel>() {

    /**
     * Created once and kept, so later resumes can show the same dialog again or dismiss it once
     * notifications are enabled.
     */
    private var notificationDialog: AlertDialog? = null
    /**
     * Read from the "priceReminder" extra and is null when that extra is absent.
     */
    private var priceReminderEvent: PriceRemindEvent? = null

    override fun initParam() {
        super.initParam()
        priceReminderEvent = intent?.getParcelableExtra("priceReminder")
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_price_reminder
    override fun initVariableId() = BR.viewModel
    override fun initViewModel(): PriceReminderViewModel {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(application)
        ).get(PriceReminderViewModel::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        getTitleBar()?.layout_container_title_right?.let {
            it.setOnClickListener(ThrottledClickListener(it, 800L, this))
        }
        // When this is non-null, togglePriceReminder applies it directly instead of calling
        // loadConfig.
        viewModel.priceReminderEvent = priceReminderEvent

        // Only the colored part of the text is clickable, and tapping it opens the help page
        // through onHelpClick.
        viewModel.helpText.set(
            SpanHelper.clickableSpan(
                text = getString(R.string.please_note_price_reminder),
                colorText = getString(R.string.please_note_price_reminder_color),
                color = resources.getColor(R.color.accent),
                underline = false
            ) { onHelpClick() }
        )

        binding?.priceInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding?.priceInput?.hasFocus() == true && s?.lastIndexOf("-") != 0) {
                    s?.lastIndexOf("-")
                }
            }
        })
        binding?.priceInput?.setOnFocusChangeListener { view, hasFocus ->
            onPriceFocusChange(view, hasFocus)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog and the screen state follow any change the user
        // made in the system settings while away.
        if (!IntentHelper.isNotificationEnabled(this)) {
            showNotificationDialog()
        } else {
            notificationDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
        }
        // Has no effect when the permission state equals the current priceStatus, so repeated
        // resumes without a change do nothing.
        viewModel.togglePriceReminder(IntentHelper.isNotificationEnabled(this))
    }

    private fun onPriceFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel?.run {
                // An empty field or a lone "-" is restored from the slider, e.g. progress 399
                // becomes 399 - 350 = 49 and is then formatted.
                if (TextUtils.isEmpty(maxPriceText.get()) ||
                    TextUtils.equals(maxPriceText.get(), "-")
                ) {
                    sliderProgress.get()?.let {
                        maxPriceText.set(AmountFormatter.formatAmount((it - 350).toString()))
                    }
                } else {
                    // The non-null assertion holds here because TextUtils.isEmpty treats null as
                    // empty.
                    onMaxPriceInput(maxPriceText.get()!!)
                }
            }
        } else {
            viewModel?.let {
                it.maxPriceText.get()?.let {
                    // Commas are removed while editing, e.g. "1,000" becomes "1000", and the
                    // cursor is placed at the end.
                    if (it.contains(",")) {
                        val text = it.replace(",", "")
                        binding?.priceInput?.setText(text)
                        binding?.priceInput?.setSelection(text.length)
                    }
                }
            }
        }
    }

    private fun showNotificationDialog() {
        // A dialog is built only on the first call, and later calls reuse it.
        notificationDialog = notificationDialog ?: DialogHelper.showRetryDialog(this)
        notificationDialog!!.run {
            if (!isShowing) {
                show()
            }
        }
    }

    fun onHelpClick() {
        RouteNavigator.openCommonWeb(
            "https://help.example/hc/en-us/articles/4404037481231-What-is-energy-trading-and-how-does-it-work-?access_type=mobile",
            false,
            getString(R.string.please_note_price_reminder_color)
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a press outside the focused EditText, clearing focus fires onPriceFocusChange with
        // hasFocus false, so the typed price is committed.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(currentFocus, ev)) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                hideKeyboard(this)
                binding?.priceInput?.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // Every action other than ACTION_DOWN bypasses super and goes straight to the window, then
        // to this activity's onTouchEvent.
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    /**
     * Returns false whenever the focused view is not an EditText, so such taps leave the keyboard
     * alone. Because the comparison is strict, a touch exactly on an edge counts as outside.
     */
    private fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val outLocation = intArrayOf(0, 0)
            v.getLocationInWindow(outLocation)
            val left = outLocation[0]
            val top = outLocation[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null before the decor view exists, and in that case nothing is
        // hidden.
        val view = activity.window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Last click times are kept per view by ViewClickUtils, so the throttle is tied to targetView
     * rather than to this listener instance.
     */
    class ThrottledClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val activity: PriceReminderActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // A click passes if more than intervalMillis has elapsed since the last recorded
            // click, or always if the view is Checkable. The abs call also accepts a clock that
            // has moved backwards.
            if (kotlin.math.abs(currentTime - ViewClickUtils.getLastClickTime(targetView)) > intervalMillis || targetView is Checkable) {
                ViewClickUtils.setLastClickTime(targetView, currentTime)
                (targetView as LinearLayout).run {
                    activity.viewModel.savePriceReminder()
                }
            }
        }
    }

}
