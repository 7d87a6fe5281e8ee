/*
 * Shows the payment result screen. The amount extra from the launching intent is read into a field
 * and, unless it is the "-" placeholder, formatted with AmountFormatter. It is then pushed into
 * the view model's observable amount, which the layout binds through BR.viewModel.
 */
package com.client.de.activity.payment.success

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityPaymentSuccessBinding
import app.format.AmountFormatter
import com.client.de.BR

@Route(path = "/de/payment/success")
class PaymentSuccessActivity : BaseMvvmActivity<ActivityPaymentSuccessBinding, PaymentSuccessViewModel>() {
	@JvmField
    var amount = "-"
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payment_success
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()
        // A missing intent or extra keeps the "-" placeholder. initParam must run before
        // initTitleBar, or initTitleBar displays that default.
        amount = intent?.getStringExtra("amount") ?: "-"
    }

    override fun initViewModel(): PaymentSuccessViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)[PaymentSuccessViewModel::class.java]
    }

    override fun initTitleBar() {
        super.initTitleBar()
        viewModel.getAmountField().set(if (!TextUtils.equals(amount, "-")) AmountFormatter.format(amount) else amount)
    }
}
