/*
 * Holds the state of the refund or transfer form. It loads balance, bank account and free-refund
 * data, formats amounts for display, enables submit from the typed amount and posts the request.
 * fetchBalance fills refundModel and the observable texts, and onAmountChanged and checkAndSubmit
 * then read that model. checkAndSubmit rejects amounts above the balance; for refunds with no free
 * refunds left it raises noFreeRefundEvent instead of submitting. submitRefundRequest posts the
 * request and reports the server message through messageEvent. isRefund is read by every rule, so
 * it must be set first.
 */
package com.client.de.activity.overview.refundtransfer

import android.app.Application
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.RefundTransferModel
import com.lq.data.model.RefundTransferResultModel
import com.lq.data.model.TransferCustomerAccount
import com.lq.data.net.exception.ApiException
import com.lq.data.net.exception.ApiExceptionHandler
import dialogs.SingleChoiceDialog
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.data.repository.RemoteDataRepository
import rx.ErrorConsumer
import rx.FinallyHandler
import app.session.AppSession
import unnamed.RequestWrapper
import app.dialog.MoneyFormat
import app.dialog.SpanBuilder
import kotlin.math.absoluteValue

class RefundTransferViewModel(
    application: Application,
    model: RemoteDataRepository?
) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Last balance response. It is null until fetchBalance succeeds, and the checks below treat a
     * null model as a zero balance.
     */
    private var refundModel: RefundTransferModel? = null

    /**
     * Set by the activity from its intent, and read by every refund-versus-transfer branch below.
     */
    var isRefund = true

    val messageEvent = SingleLiveEvent<String>()

    val noFreeRefundEvent = SingleLiveEvent<Void>()

    val clickEvent = SingleLiveEvent<View>()

    /**
     * Stays null until the user picks an entry in the account dialog.
     */
    var selectedAccount: TransferCustomerAccount? = null

    val availableBalanceText = ObservableField<SpannableStringBuilder>()

    val pendingCreditText = ObservableField<SpannableStringBuilder>()

    val requestAmountText = ObservableField<SpannableStringBuilder>()

    val bankAccountNo = ObservableField("")

    val submitEnabled = ObservableField(false)

    val bankAccountUnverified = ObservableField(false)

    val amount = ObservableField("")

    val freeRefundTimes = ObservableField(0)

    val accountText = ObservableField("")

    val bankAccountVerified = ObservableField(false)

    val submitCommand = BindingCommand<Any>(BindingAction { checkAndSubmit() })

    fun submitRefundRequest() {
        showLoading()
        // Sent exactly as typed, as a string; it is not parsed here.
        val amountValue = amount.get()
        val session = AppSession.getInstance()
        val customerId = session.userId
        val siteId = session.siteId
        val params: MutableMap<String, Any?> = HashMap()
        params["customer_id"] = customerId
        params["site_id"] = siteId
        params["amount"] = amountValue
        params["request_type"] = if (isRefund) "refund" else "transfer"
        // Sent as null when no account has been picked.
        params["transfer_customer_account_id"] = if (selectedAccount == null) null else selectedAccount!!.id
        // On success the server message goes to messageEvent, which the activity shows as the
        // success dialog. On failure ErrorConsumer handles the error, then the balance is reloaded
        // quietly, without loading indicator or error tip.
        addSubscribe(RequestWrapper.applySchedulers(model!!.refundTransfer(params)).doOnNext { result ->
            val transferResultModel = result.apiResult() as RefundTransferResultModel
            // 展示结果
            messageEvent.value = result.msg
        }.doOnError(ErrorConsumer(this)).doOnError {
            // 请求失败后刷新金额文字
            fetchBalance(false)
        }.doFinally(FinallyHandler(this)).subscribe())
    }

    fun checkAndSubmit() {
        // 金额是否超过refundModel.available_balance
        if (refundModel != null) {
            // A parse failure, for example an empty or non-numeric amount, is caught and ignored.
            // The balance check is then skipped and the flow goes on to the free-refund check.
            try {
                var inputAmount = 0.0
                val amountValue = amount.get()
                if (amountValue != null) {
                    inputAmount = amountValue.toDouble()
                }
                val availableBalance = refundModel!!.available_balance
                // The input is compared with the absolute balance, and a null balance counts as 0.
                // For example, a balance of -50.0 allows up to 50.0, so an input of 60 shows the
                // over-balance tip and stops.
                if (inputAmount > (availableBalance?.absoluteValue ?: 0.0)) {
                    showTipsMessage(
                        TipsMessage(
                            200,
                            if (isRefund) getStringById(R.string.refund_over_balance) else getStringById(R.string.transfer_over_balance)
                        )
                    )
                    return
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
        // 生成提交信息，POST
        if (isRefund) {
            // A null model or a null count is treated as 0, so a refund then asks for
            // confirmation. Transfers skip this check.
            if ((refundModel?.free_refund_times ?: 0) <= 0) {
                noFreeRefundEvent.call()
                return
            }
        }
        submitRefundRequest()
    }

    /**
     * The Editable is not read; the amount comes from the bound field, so callers may pass null,
     * as onSelectAccountClick does.
     */
    fun onAmountChanged(s: Editable?) {
        val amountValue = amount.get()
        var verified = true
        if (isRefund) {
            // In refund mode, submitting needs a bank account number that is not marked
            // unverified.
            if (refundModel?.bank_account_no.isNullOrBlank()
                || bankAccountUnverified.get() == true
            ) {
                verified = false
            }
        }
        // Submit stays disabled unless the balance is nonzero (of either sign), the refund account
        // check passed and, for transfers, an account has been chosen. Only then is the amount
        // itself validated.
        if (((refundModel?.available_balance?.absoluteValue) ?: 0.0) > 0.0 && verified) {
            if (isRefund) {
                validateAmount(amountValue, this)
            } else {
                if (selectedAccount == null) {
                    submitEnabled.set(false)
                } else {
                    validateAmount(amountValue, this)
                }
            }
        } else {
            submitEnabled.set(false)
        }
    }

    fun onDirectDebitClick(view: View) {
        // Nothing happens when the session has no direct debit URL or the URL is blank.
        AppSession.getInstance().meUrl?.direct_debit?.let {
            if (it.isNotBlank()) {openWebPage(it, getStringById(R.string.direct_debit), true)}
        }
    }

    fun onSelectAccountClick(view: View) {
        val accountList: List<TransferCustomerAccount>? =
            refundModel?.transfer_customer_account
        // With no accounts there is nothing to choose, so no dialog opens.
        if (accountList == null || accountList.isEmpty()) {
            return
        }
        val items: MutableList<String> = ArrayList()
        for (account in accountList) {
            items.add(account.text)
        }
        // which indexes straight into accountList, because the labels were added in the same
        // order.
        val dialog: SingleChoiceDialog =
            SingleChoiceDialog(view.context).withItems(items).withItemClickListener { dialog, which ->
                selectedAccount = accountList[which]
                accountText.set(selectedAccount?.text)
                // Re-runs validation so the submit button reflects the new account choice.
                onAmountChanged(null)
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * The flag also controls whether an error tip is shown, so the reload after a failed submit,
     * which passes false, fails silently.
     */
    fun fetchBalance(showLoading: Boolean = true) {
        if (showLoading) {
            showLoading()
        }
        val session = AppSession.getInstance()
        val customerId = session.userId
        val siteId = session.siteId
        addSubscribe(RequestWrapper.applySchedulers(model!!.getRefundTransfer(customerId, siteId))
            .doOnNext { result ->
                val balance = result.apiResult() as RefundTransferModel
                this@RefundTransferViewModel.refundModel = balance
                availableBalanceText.set(
                    formatMoney(
                        balance.available_balance
                    )
                )
                pendingCreditText.set(formatMoney(balance.pending_credit))
                // The request amount is always shown without its sign, so it never gets the CR
                // suffix. Available balance and pending credit can get it.
                requestAmountText.set(formatMoney((balance.request_amount ?: 0.0).absoluteValue))
                bankAccountNo.set(balance.bank_account_no)
                // An account counts as verified only when its status is dd_passed. With no account
                // number, both flags are false.
                bankAccountUnverified.set(!balance.bank_account_no.isNullOrBlank() && balance.bank_account_status != "dd_passed")
                bankAccountVerified.set(!balance.bank_account_no.isNullOrBlank() && balance.bank_account_status == "dd_passed")
                freeRefundTimes.set(balance.free_refund_times ?: 0)

                if (this@RefundTransferViewModel.refundModel != null) {
                    dataLoaded().set(true)
                } else {
                    throw NullPointerException()
                }
            }
            .doOnError { throwable ->
                if (showLoading) {
                    // Non-API errors are converted by ApiExceptionHandler, so every error yields a
                    // code and a display message for the tip.
                    var apiException: ApiException? = null
                    if (throwable is ApiException) {
                        apiException = throwable
                    } else {
                        apiException = ApiExceptionHandler.handleException(throwable)
                    }
                    showTipsMessage(
                        TipsMessage(
                            apiException.code,
                            apiException.getDisplayMessage()
                        )
                    )
                }
            }
            .doFinally(FinallyHandler(this))
            .subscribe())
    }

    fun emitViewClick(view: View) {
        // Passes the clicked view to whoever observes clickEvent, as a one-shot event.
        clickEvent.setValue(view)
    }

    // 格式化金额规则
    fun formatMoney(money: Double?): SpannableStringBuilder? {
        // A null amount is formatted as 0. The sign is dropped from the number and shown instead
        // as a trailing CR. For example, -12.5 gives a $ at size 12, then the formatted 12.5 bold
        // at size 16, then CR at size 12.
        val value = money ?: 0.0
        return SpanBuilder.create(getApplication<Application>())
            .append("$")
            .addAbsoluteSize(12)
            .append(MoneyFormat.formatMoney(value.absoluteValue))
            .addAbsoluteSize(16)
            .addStyle(Typeface.BOLD)
            .apply {
                // money 小于0要显示 CR
                if (value < 0) {
                    append(" CR").addAbsoluteSize(12)
                }
            }
            .build()
    }

    companion object {
        /**
         * Writes its result straight into the given view model's submitEnabled field instead of
         * returning it.
         */
        fun validateAmount(amountValue: String?, viewModel: RefundTransferViewModel) {
            // 非空
            // 非0
            // 小数不超过两位
            if (amountValue.isNullOrBlank() || (amountValue.toFloatOrNull() ?: 0f) == 0f) {
                viewModel.submitEnabled.set(false)
                return
            }
            // A string that does not parse counts as 0 and is rejected earlier, for example "abc".
            // Here "10.5" enables submit, while "10.555" disables it because it has three
            // decimals.
            if (amountValue.contains(".") && amountValue.split(".")[1].length > 2) {
                viewModel.submitEnabled.set(false)
            } else {
                viewModel.submitEnabled.set(true)
            }
        }
    }
}
