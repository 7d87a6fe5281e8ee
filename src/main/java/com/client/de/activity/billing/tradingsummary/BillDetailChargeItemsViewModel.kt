/*
 * Keeps the state for a paged list of charge items for one trading record and loads that list from
 * RemoteDataRepository. A single header view model and the list of ChargeItemViewModel are merged
 * into one observable list, and itemBinding picks a layout for each entry from its itemType
 * string. Each load requests the current page for tradingId. On success, page 1 clears the list,
 * the server's next_page becomes the page for the following load, and the new transactions are
 * appended. SingleLiveEvents tell the activity whether more pages remain and where to anchor tip
 * balloons.
 */
package com.client.de.activity.billing.tradingsummary

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.billing.detail.ChargeHeaderItemViewModel
import app.billing.detail.ChargeItemViewModel
import com.client.de.BR
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.model.BillingDetailTradingSummaryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import app.net.ApiResultObserver2
import app.data.repository.RemoteDataRepository

class BillDetailChargeItemsViewModel(application: Application, model: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    /**
     * Posted as false when next_page is null and as true otherwise.
     */
    val refreshEvent = SingleLiveEvent<Boolean>()
    val firstBalloonEvent = SingleLiveEvent<View>()
    val secondBalloonEvent = SingleLiveEvent<View>()
    val thirdBalloonEvent = SingleLiveEvent<View>()
    val fourthBalloonEvent = SingleLiveEvent<View>()

    /**
     * Sent with every summary request. While it is null, loadTradingSummary does nothing.
     */
    var tradingId: String? = null

    /**
     * The page the next request asks for. Each success replaces it with next_page, so it becomes
     * null once the last page has loaded.
     */
    var page: Int? = 1  // first page

    val headerObservables = ChargeHeaderItemViewModel(this)
    val observableItems: ObservableList<ChargeItemViewModel> = ObservableArrayList()
    /**
     * The header always sits at position 0 and the items follow it, so adapter position n holds
     * observableItems[n-1].
     */
    val mergedItems: MergeObservableList<MultiItemViewModel<BillDetailChargeItemsViewModel>> = MergeObservableList<MultiItemViewModel<BillDetailChargeItemsViewModel>>()
            .insertItem(headerObservables)
            .insertList(observableItems)
    /**
     * An itemType other than "header" or "item" gets no layout set here.
     */
    val itemBinding: ItemBinding<MultiItemViewModel<BillDetailChargeItemsViewModel>> = ItemBinding.of<MultiItemViewModel<BillDetailChargeItemsViewModel>> { itemBinding, i, model ->
        when (model.itemType) {

            "header" -> itemBinding.set(BR.viewModel, R.layout.header_charge_items_billing)
            "item" -> itemBinding.set(BR.viewModel, R.layout.item_charge_items_billing)
        }
    }

    /**
     * Refresh resets to page 1 so that the first-page check in onSuccess clears the old items. No
     * loading indicator is shown.
     */
    val reloadCommand = BindingCommand<Any>(BindingAction {
        page = 1
        loadTradingSummary(false)
    })
    /**
     * Load-more reuses the page stored by the last success, which is that response's next_page.
     */
    val loadCommand = BindingCommand<Any>(BindingAction {
        loadTradingSummary(false)
    })

    fun setHeaderData(headerInvoiceIdString : String, model: BillHistoryBillingModel.Invoice.Trading) {
        headerObservables.label.set(headerInvoiceIdString)
        headerObservables.trading.set(model)
    }

    fun loadTradingSummary(showLoading: Boolean) {
        // Without an id, no request is made and no loading state changes.
        val id = tradingId ?: return
        addSubscribe(model.getBillingTradingSummary(id, page)
                .doOnSubscribe {
                    if (showLoading) {
                        this.showLoading()
                    }
                }
                .subscribeWith(object : ApiResultObserver2<ApiResultNew<BillingDetailTradingSummaryModel>>() {
                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        // A null exception still dismisses loading, but it shows neither a tip nor
                        // the failed state.
                        if (e != null) {
                            showTipsMessage(TipsMessage(e.code, e.getDisplayMessage()))
                            showLoadFailed(TipsMessage(e.code, e.getDisplayMessage()))
                        }
                    }


                    override fun onSuccess(result: ApiResultNew<BillingDetailTradingSummaryModel>) {
                        dismissLoading()
                        showLoadSuccess()

                        // A missing current_page counts as page 1, so the list is replaced. For
                        // example, current_page 2 appends to the existing items.
                        if ((result.data?.current_page ?: 1) == 1) {
                            observableItems.clear()
                        }
                        // For example, next_page 3 makes the next loadCommand fetch page 3, while
                        // null ends paging and disables load-more.
                        page = result.data?.next_page
                        if (page == null) {
                            refreshEvent.postValue(false)
                        } else {
                            refreshEvent.postValue(true)
                        }

                        // The header summary is rebound on every page, later pages included, and
                        // it may receive null data.
                        headerObservables.bindSummary(result.data)

                        result.data?.let { summary ->
                            summary.vpp_transactions?.let { transactions ->
                                for (trading in transactions) {
                                    // Null transactions are skipped without creating an item.
                                    if (trading != null) {
                                        // The second argument is true only for an item added to an
                                        // empty list, such as the first transaction of page 1.
                                        // Items added to a list that already holds entries, which
                                        // includes those from later pages, get false.
                                        val item = ChargeItemViewModel(this@BillDetailChargeItemsViewModel, observableItems.isEmpty())
                                        item.transaction.set(trading)
                                        observableItems.add(item)
                                    }
                                }
                            }
                        }
                    }
                }))
    }
}
