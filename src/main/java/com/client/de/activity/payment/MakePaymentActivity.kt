/*
 * Collects a card payment: amount, an optional invoice reference, cardholder name, card number,
 * expiry month and year, and CVV. Title-bar setup fills the labels and a prefilled amount from
 * intent extras. Text watchers keep the amount in a "$" format with at most two decimals, and
 * after the first submit attempt they re-validate every field on each edit. The view model's
 * confirmEvent opens the expiry picker. Its cancelEvent validates all fields and builds a
 * PaymentParam for submitPayment, and its errorEvent shows an amount dialog whose callback closes
 * the screen.
 */
package com.client.de.activity.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityMakePaymentBinding
import com.lq.data.model.param.PaymentParam

import app.session.AppSession
import app.dialog.ActivityPauseHandler
import app.dialog.DateMath
import app.dialog.DialogHelper

import com.bigkoo.pickerview.view.TimePickerView

import app.format.AmountFormatter.formatAmount

import java.util.Calendar
import com.client.de.BR

/**
 * This page is used to make a payment
 */
@Route(path = "/de/payment")
class MakePaymentActivity : BaseMvvmActivity<ActivityMakePaymentBinding, MakePaymentViewModel>(), TextWatcher {
    /**
     * Stays false until the first submit attempt, so field errors appear only after the user has
     * tried to pay once.
     */
    private var validationEnabled = false
    private var datePicker: TimePickerView? = null
    /**
     * Set only by the date picker callback; both stay empty until a date is picked, and the month
     * is zero-padded to two digits.
     */
    private var expiryMonth: String = ""
    private var expiryYear: String = ""
    private var siteId: String? = AppSession.getInstance().siteId
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_make_payment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        // An intent extra named siteId takes precedence; when it is absent the session's siteId is
        // kept.
        siteId = intent?.getStringExtra("siteId") ?: AppSession.getInstance().siteId
    }

    override fun initViewModel(): MakePaymentViewModel {
        //create ViewModel using factory
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(MakePaymentViewModel::class.java)
    }

    private val viewCache18 = mutableMapOf<Int, View?>()
    override fun findViewCached(resId: Int): View? {
        return viewCache18.getOrPut(resId) { findViewById(resId) }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        initBackButton()
        viewModel.currency.set(AppSession.getInstance().fullAddress)
        viewModel.paymentLabel.set(
            if (AppSession.getInstance().isElectricAddress) getString(R.string.payment_label_electricity) else getString(
                R.string.payment_label_gas
            )
        )
        val invoiceId = intent.getStringExtra("invoiceId")
        val amount = intent.getStringExtra("amount")
        // When no reference is needed, its label, input and error are hidden; validateAllFields
        // then skips the reference because it checks visibility.
        val isNeedReference = intent.getBooleanExtra("needReference", false)
        isNeedReference.let {
            if (!it) {
                findViewCached(R.id.et_referenceLabel_payment)?.visibility = View.GONE
                findViewCached(R.id.et_reference_payment)?.visibility = View.GONE
                findViewCached(R.id.et_reference_payment_error)?.visibility = View.GONE
            }
        }
        // Commas are stripped from a prefilled amount, so "1,234.50" becomes "$1234.50"; with no
        // amount the field starts as just "$".
        if (TextUtils.isEmpty(amount)) viewModel.amount.set("$") else {
            viewModel.amount.set("$" + amount?.replace(",", ""))
        }
        if (!TextUtils.isEmpty(invoiceId)) viewModel.invoiceId.set(invoiceId)
        // Puts the cursor after the prefilled text so typing appends to the amount.
        binding.amountInput.setSelection(binding.amountInput.length())
    }

    override fun initBackButton() {
        super.initBackButton()
        // The amount gets its own watcher that rewrites the text. Each setText inside it fires
        // this watcher again on the new text.
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var string = s.toString()
                    // A leading dot gains a zero: "$.5" becomes "$0.5" with the cursor at 3. A
                    // leading zero not followed by a dot is cut back to "$0", so "$05" becomes
                    // "$0".
                    if (string.startsWith("$") && string.length > 1) {
                        if (string.trim()[1].equals('.')) {
                            string = string.replace(".", "0.")
                            binding.amountInput.setText(string)
                            binding.amountInput.setSelection(3)
                        }
                        if (string.trim()[1].equals('0') && string.trim().length > 2 && !string.trim()[2].equals('.')
                        ) {
                            val newS = string.trim().substring(0, 2)
                            binding.amountInput.setText(newS)
                            binding.amountInput.setSelection(newS.length)
                        }
                    }
                    // More than two digits after the dot are cut off. For "$1.234", the dot is at
                    // 2 and 6-1-2=3 digits follow, so the text becomes subSequence(0,5) = "$1.23".
                    if (string.contains(".") && string.length - 1 - string.indexOf(".") > 2) {
                        val newS = string.subSequence(0, string.indexOf(".") + 2 + 1)
                        if (!string.contains("$"))
                            binding.amountInput.setText("$" + newS)
                        else
                            binding.amountInput.setText(newS.toString())
                        binding.amountInput.setSelection(newS.length)
                    }
                }
                // Restores a lost "$" prefix. "12$" loses its trailing "$" and becomes "$12", and
                // "12" becomes "$12"; the cursor then moves to the end.
                if (s == null || !s.startsWith("$")) {
                    val number = if (s != null && s.endsWith("$")) {
                        s?.toString()?.replace("$", "")
                    } else {
                        s?.toString()
                    }
                    binding.amountInput.setText("$$number")
                    val length = binding.amountInput.length()
                    binding.amountInput.setSelection(length)
                }
                if (validationEnabled) {
                    validateAllFields()
                }
            }
        })
        // The other inputs share the activity as their watcher; the expiry TextView is included so
        // a picked date also triggers re-validation.
        findViewCached(R.id.et_reference_payment)?.let { it as EditText }?.addTextChangedListener(this)
        findViewCached(R.id.et_cardholderName_payment)?.let { it as EditText }?.addTextChangedListener(this)
        findViewCached(R.id.et_cardNumber_payment)?.let { it as EditText }?.addTextChangedListener(this)
        findViewCached(R.id.et_month_payment)?.let { it as TextView }?.addTextChangedListener(this)
        findViewCached(R.id.et_cvv_payment)?.let { it as EditText }?.addTextChangedListener(this)
    }

    /**
     * Shared watcher for the non-amount fields; it does nothing until validation has been enabled
     * by a submit attempt.
     */
    override fun afterTextChanged(s: Editable?) {
        if (this.validationEnabled) {
            validateAllFields()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun showConfirmDialog(amount: String) {
        // The amount is formatted before display, and the dialog callback closes the activity.
        DialogHelper.instance.showAmountDialog(this, formatAmount(amount)) {
            finish()
        }
    }

    fun showDatePicker() {
        if (datePicker == null) {
            // The picker is built once and reused; later calls only show it again through show().
            datePicker = DialogHelper.instance.showTimePicker(this) { date, _ ->
                val calendar = DateMath.newCalendar()
                calendar.time = date;
                // Calendar.MONTH is zero-based, so March gives 2, becomes 3 and is stored as "03";
                // the field then reads "03 / " followed by the four-digit year.
                val month = calendar.get(Calendar.MONTH) + 1
                val year = calendar.get(Calendar.YEAR)
                if (month < 10) {
                    expiryMonth = "0$month"
                } else {
                    expiryMonth = "$month"
                }
                expiryYear = "$year"
                (findViewCached(R.id.et_month_payment) as TextView).text = "$expiryMonth / $expiryYear"
            }
        } else {
            datePicker?.show()
        }
    }

    private fun showFieldError(errorView: TextView, inputView: TextView) {
        errorView.visibility = View.VISIBLE
        inputView.background = resources.getDrawable(R.drawable.bg_input_error)
    }

    private fun hideFieldError(errorView: TextView, inputView: TextView) {
        errorView.visibility = View.GONE
        inputView.background = resources.getDrawable(R.drawable.bg_input_normal)
    }

    /**
     * Returns true when the field is invalid, meaning the reverse of "valid". After trimming,
     * empty text, a bare "$" or the amount placeholder string all count as missing.
     */
    private fun validateField(inputView: TextView, errTextView: TextView): Boolean {
        val string = inputView.text.toString().trim()
        if (TextUtils.isEmpty(string) || TextUtils.equals(string, "$") || TextUtils.equals(
                string, getString(R.string.payment_amount_placeholder)
            )
        ) {
            showFieldError(errTextView, inputView)
            return true
        }
        hideFieldError(errTextView, inputView)
        return false
    }

    /**
     * Returns true only if every checked field passes. No check exits early, so every invalid
     * field shows its error in one pass.
     */
    private fun validateAllFields(): Boolean {
        var res = true
        // amount
        val amountInput = findViewCached(R.id.et_amount_payment) as EditText
        val amountError = findViewCached(R.id.et_amount_payment_error) as TextView
        if (validateField(amountInput, amountError)) {
            res = false
        }
        // reference
        val referenceInput = findViewCached(R.id.et_reference_payment) as EditText?
        if (referenceInput != null && referenceInput.visibility == View.VISIBLE) {
            val referenceError = findViewCached(R.id.et_reference_payment_error) as TextView
            if (validateField(referenceInput, referenceError)) {
                res = false
            }
        }
        // name on card
        val nameOnCardInput = findViewCached(R.id.et_cardholderName_payment) as EditText
        val nameOnCardError = findViewCached(R.id.et_cardholderName_payment_error) as TextView
        if (validateField(nameOnCardInput, nameOnCardError)) {
            res = false
        }
        // card number
        val cardNumberInput = findViewCached(R.id.et_cardNumber_payment) as EditText
        val cardNumberError = findViewCached(R.id.et_cardNumber_payment_error) as TextView
        if (validateField(cardNumberInput, cardNumberError)) {
            res = false
        }
        // month
        val monthInput = findViewCached(R.id.et_month_payment) as TextView
        val monthError = findViewCached(R.id.et_month_payment_error) as TextView
        // The expiry TextView is empty until a date is picked, so this check fails until the
        // picker has been used.
        if (validateField(monthInput, monthError)) {
            res = false
        }
        // cvv
        val cvvInput = findViewCached(R.id.et_cvv_payment) as EditText
        val cvvError = findViewCached(R.id.et_cvv_payment_error) as TextView
        if (validateField(cvvInput, cvvError)) {
            res = false
        }
        return res
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // The keyboard is hidden first so it does not cover the picker.
        viewModel.confirmEvent.observe(this) {
            ActivityPauseHandler.hideKeyboard(this)
            if (it) {
                showDatePicker()
            }
        }
        viewModel.errorEvent.observe(this) {
            showConfirmDialog(it)
        }
        viewModel.cancelEvent.observe(this) {
            if (it) {
                // Turns on live validation before the first full check, so later edits re-check
                // fields as the user fixes them.
                this.validationEnabled = true
                if (this.validateAllFields()) {
                    val amount = (findViewCached(R.id.et_amount_payment) as EditText).text
                    // The "$" prefix is removed between trims, so "$ 12.50 " is sent as "12.50".
                    // The expiry values come from the picker fields, not from the displayed text.
                    val paramBuild = PaymentParam(
                        amount = amount.toString().trim().removePrefix("$").trim(),
                        inv_reference = (findViewCached(R.id.et_reference_payment) as EditText).text.toString()
                            .trim(),
                        cardholder_name = (findViewCached(R.id.et_cardholderName_payment) as EditText).text.toString()
                            .trim(),
                        card_number = (findViewCached(R.id.et_cardNumber_payment) as EditText).text.toString().trim(),
                        month = expiryMonth.trim(),
                        year = expiryYear.trim(),
                        cnv = (findViewCached(R.id.et_cvv_payment) as EditText).text.toString().trim(),
                        customer_id = AppSession.getInstance().userId,
                        site_id = siteId
                    )

                    //Make a payment
                    viewModel?.submitPayment(paramBuild)
                }
            }
        }
    }
}
