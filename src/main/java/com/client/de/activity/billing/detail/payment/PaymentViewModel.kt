/*
 * Fetches all payment receipts for a site in one request and exposes them as
 * PaymentReceiptItemViewModel rows. There is no paging, so every successful response replaces the
 * whole list. Failures show a tip and a load-failed state. emptyState follows the list size after
 * each success, and tipEvent carries popup requests that the fragment shows.
 */
package com.client.de.activity.billing.detail.payment

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.client.de.BR
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.ListItemProp
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BillingPaymentModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import app.payment.items.PaymentReceiptItemViewModel
import app.data.repository.RemoteDataRepository
import app.session.AppSession

class PaymentViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Replaced by the fragment in setupRecyclerView before the first fetch.
     */
    var siteId = AppSession.instance.siteId

    val receiptItems: ObservableArrayList<PaymentReceiptItemViewModel> =
        ObservableArrayList<PaymentReceiptItemViewModel>()
    val receiptItemBinding: ItemBinding<PaymentReceiptItemViewModel> =
        ItemBinding.of<PaymentReceiptItemViewModel>(BR.viewModel, R.layout.item_main_billing_payment)
    /**
     * Refresh refetches without the skeleton; the fragment's dismissLoading ends the refresh
     * animation.
     */
    val refreshCommand = BindingCommand<Any>(BindingAction {
        fetchPayments(false)
    })
    /**
     * Single-delivery event, so a popup is not shown again when the fragment re-subscribes.
     */
    val tipEvent = SingleLiveEvent<ListItemProp>()
    val emptyState = ObservableField(false)

    fun fetchPayments(showSkeleton: Boolean) {
        if (showSkeleton) {
            showLoading()
        }
        addSubscribe(model.getBillingPayment(siteId).subscribeWith(object : ApiResultObserver<ApiResultNew<BillingPaymentModel>>() {
            override fun onFailure(apiException: ApiException?) {
                dismissLoading()
                // With a null exception only the loading state is dismissed and no message is
                // shown.
                apiException?.let {
                    tipsMessageObs(TipsMessage(it.code, it.displayMessage))
                    showLoadFailed(TipsMessage(it.code, it.displayMessage))
                }
            }

            override fun onSuccess(result: ApiResultNew<BillingPaymentModel>) {
                dismissLoading()
                clearTipsMessageObs()
                // Cleared before adding, because the response holds the full receipt list.
                receiptItems.clear()
                val response = result.data
                // Null receipts are skipped; a missing data or receipts field leaves the list
                // empty.
                response?.receipts?.forEach { receipt ->
                    if (receipt != null) {
                        // Each row gets this view model as well as its receipt.
                        receiptItems.add(PaymentReceiptItemViewModel(
                            this@PaymentViewModel,
                            receipt
                        ))
                    }
                }
                // True when the response had no usable receipts.
                emptyState.set(receiptItems.isNullOrEmpty())
            }
        }))
    }
}
