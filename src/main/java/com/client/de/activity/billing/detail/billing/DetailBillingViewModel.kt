/*
 * Loads a site's invoice history page by page from RemoteDataRepository and turns each invoice
 * into an InvoiceItemViewModel for the bound list. currentPage holds the page to request next:
 * refreshCommand resets it to 1, and each successful response replaces it with the server's
 * next_page. A response for page 1 clears the list, while later pages are appended. refreshEvent
 * tells the fragment whether more pages remain, and emptyState reflects whether the list ended up
 * empty.
 */
package com.client.de.activity.billing.detail.billing

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.client.de.BR
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import app.billing.items.InvoiceItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import kotlin.math.abs

class DetailBillingViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * Null after the server reports no next page.
     */
    var currentPage: Int? = 1
    var siteId = AppSession.instance.siteId

    val invoiceItems: ObservableArrayList<InvoiceItemViewModel> =
        ObservableArrayList<InvoiceItemViewModel>()
    val invoiceItemBinding: ItemBinding<InvoiceItemViewModel> =
        ItemBinding.of<InvoiceItemViewModel>(BR.viewModel, R.layout.item_main_billing)
    /**
     * Carries whether another page exists; consumed by the fragment to toggle load-more.
     */
    val refreshEvent = SingleLiveEvent<Boolean>()
    val emptyState = ObservableField(false)

    /**
     * Pull-to-refresh restarts from page 1, and the page-1 response clears the old items.
     */
    val refreshCommand = BindingCommand<Any>(BindingAction {
        currentPage = 1
        fetchInvoices(false)
    })

    /**
     * Requests whatever currentPage the previous response left.
     */
    val loadMoreCommand = BindingCommand<Any>(BindingAction {
        fetchInvoices(false)
    })

    fun fetchInvoices(showSkeleton: Boolean) {
        if (showSkeleton) {
            showLoading()
        }
        // The request is registered with addSubscribe, and the page sent is the value of
        // currentPage at call time.
        addSubscribe(model.getBillHistory(siteId, currentPage).subscribeWith(object : ApiResultObserver<ApiResultNew<BillHistoryBillingModel>>() {
            override fun onFailure(apiException: ApiException?) {
                dismissLoading()
                // A null exception only ends loading; otherwise the error is shown as a tip and as
                // the load-failed state.
                apiException?.let {
                    tipsMessageObs(TipsMessage(it.code, it.displayMessage))
                    showLoadFailed(TipsMessage(it.code, it.displayMessage))
                }
            }

            override fun onSuccess(result: ApiResultNew<BillHistoryBillingModel>) {
                dismissLoading()
                clearTipsMessageObs()
                val response = result.data
                // A missing current_page counts as page 1, so such a response replaces the list
                // instead of appending.
                val page = response?.current_page ?: 1
                if (page == 1) {
                    invoiceItems.clear()
                }
                currentPage = response?.next_page
                if (currentPage == null) {
                    refreshEvent.postValue(false)
                } else {
                    refreshEvent.postValue(true)
                }
                val invoices = response?.invoices
                if (invoices != null) {
                    // Computed over this response's invoices only, so items from different pages
                    // can carry different maxima.
                    val maxCents = maxAmountCents(invoices)
                    invoices.forEach { invoice ->
                        if (invoice != null) {
                            // Absolute amount in hundredths, truncated: an amount of -12.345 gives
                            // 1234.5, stored as 1234; a missing amount gives 0.
                            val count = ((invoice.amount?.let { abs(it.toDouble()) } ?: 0.0) * 100).toInt()
                            // Each trading entry gets its parent invoice's id and display id, so
                            // an entry identifies its invoice on its own.
                            invoice.trading?.forEach {
                                if (it != null) {
                                    it.invoiceId = invoice.id?.toString()
                                }
                                if (it != null) {
                                    it.invoiceIdShow = invoice.invoice_id?.toString()
                                }
                            }
                            // Null invoices are skipped and add no row.
                            invoiceItems.add(InvoiceItemViewModel(
                                this@DetailBillingViewModel,
                                maxCents
                            ).apply {
                                this.invoice.set(invoice)
                                this.tradings.set(invoice.trading)
                                this.count.set(count)
                            })
                        }
                    }
                }
                // Checked after appending, so a later page with no invoices leaves emptyState
                // false while earlier rows remain.
                emptyState.set(invoiceItems.isNullOrEmpty())
            }
        }))
    }

    /**
     * Largest absolute amount in hundredths. For example, amounts 5.0 and -12.5 give 1250.
     */
    fun maxAmountCents(invoices: List<BillHistoryBillingModel.Invoice?>?): Int {
        if (invoices == null) {
            return 0
        }
        // Starting at 0 means a null list, an empty list, or one with only null invoices or
        // amounts all return 0.
        var max = 0.0
        for (invoice in invoices) {
            val cents = (invoice?.amount?.let { abs(it.toDouble()) } ?: 0.0) * 100
            if (cents > max) {
                max = cents
            }
        }
        // Truncates toward zero, in the same way as the per-invoice count.
        return max.toInt()
    }
}
