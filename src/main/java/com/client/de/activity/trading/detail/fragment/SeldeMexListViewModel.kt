/*
 * Pages through trading action records from the remote repository and shows them as a merged
 * bindable list, optionally topped by a header item. setFilters stores the query state and, only
 * while itemList is still empty, builds it from a header plus the shared items list.
 * loadTransactions then requests the page held in currentPage, clears items when the server
 * reports page 1, appends the records and moves currentPage on to next_page. Reload, search and
 * refresh reset the page to 1, while load more reuses the stored next page. Pending or processing
 * records can be closed through charge-state requests that post MessageEvent(2) on success.
 */
package com.client.de.activity.trading.detail.fragment

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import org.greenrobot.eventbus.EventBus
import com.client.de.BR
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.MessageEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.ChangeChargeStateResult
import com.lq.data.model.Record
import com.lq.data.model.TradingActionModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.session.AppSession
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import io.reactivex.Observable as ApiRequest
import seldemex.SeldeMexHead1ViewModel
import seldemex.SeldeMexHeadViewModel
import seldemex.SeldeMexItemViewModel
import app.data.repository.RemoteDataRepository
import app.net.ApiResultObserver
import app.net.ApiResultObserver2

@SuppressLint("CheckResult")
class SeldeMexListViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    /**
     * Sent as an empty array while null.
     */
    var serialNumbers: Array<String?>? = null
    /**
     * Page to request next: set back to 1 by setFilters, searchTransactions and reload, and
     * replaced by the server's next_page after each successful load, so it becomes null once no
     * further page exists.
     */
    private var currentPage: Int? = 1
    var filter: String = ""
    var chargeType: String = ""
    var transactionType: String = ""


    val recordEvent = SingleLiveEvent<Record>()

    /**
     * Inserted by reference into itemList, so every add or clear here also shows in the merged
     * list.
     */
    val items = ObservableArrayList<SeldeMexItemViewModel>()

    /**
     * Only one header, or none, is placed into itemList by setFilters, depending on fromOld and
     * transactionType.
     */
    val defaultSource = SeldeMexHeadViewModel(this)
    val tradingSource = SeldeMexHead1ViewModel(this)

    val itemList =
        MergeObservableList<MultiItemViewModel<SeldeMexListViewModel>>()

    /**
     * Picks the row layout from the item's type string; an item whose type is none of the three
     * gets no layout set.
     */
    val itemBinding = ItemBinding.of<MultiItemViewModel<SeldeMexListViewModel>> { binding, position, item ->
        when (item.itemType as String?) {
            "head" -> {
                binding.set(BR.viewModel, R.layout.header_transaction)
            }
            "head1" -> {
                binding.set(BR.viewModel, R.layout.header_transaction1)
            }
            "item" -> {
                binding.set(BR.viewModel, R.layout.item_trading_action_list)
            }
        }
    }

    /**
     * Set after each successful page, so it is true only when no records have been collected.
     */
    val emptyState = ObservableField(false)

    // the list shows once a page has loaded
    fun getLoadingFlag() = dataLoaded()

    val filterClickEvent = SingleLiveEvent<View>()
    val sortClickEvent = SingleLiveEvent<View>()
    val calendarClickEvent = SingleLiveEvent<View>()
    val searchClickEvent = SingleLiveEvent<View>()

    /**
     * Posts true while currentPage holds a next page and false once next_page came back null.
     */
    val hasNextPageEvent = SingleLiveEvent<Boolean>()

    /**
     * Chooses the API version here and which header setFilters inserts.
     */
    var fromOld: Boolean = false

    fun loadTransactions(showLoading: Boolean) {
        val ownerId = AppSession.instance.userId
        val siteId = AppSession.instance.siteId
        // Query fields are copied into locals before the request is built.
        val filter = this.filter
        val numbers = this.serialNumbers ?: emptyArray()
        val lastPage = this.currentPage
        val transType = this.transactionType
        val charge = this.chargeType
        // the old records use the v1 API, the others v2
        val api_type = if (fromOld) "v1" else "v2"
        model.getTradingActions(ownerId, siteId, filter, numbers, lastPage, transType, api_type, charge)
            .doOnSubscribe(this)
            .doOnSubscribe {
                if (showLoading) {
                    showLoading()
                }
            }
            .subscribeWith(object : ApiResultObserver2<ApiResult<TradingActionModel>>() {
                override fun onFailure(e: ApiException?) {
                    dismissLoading()
                    e?.let {
                        showTipsMessage(TipsMessage(it.code, it.displayMessage))
                        showErrorState(TipsMessage(it.code, it.displayMessage))
                    }
                }

                override fun onResult(t: ApiResult<TradingActionModel>) {
                    dismissLoading()
                    getLoading().set(true)
                    if (t.isSuccess) {
                        postLoadSuccess()
                        // A missing current_page counts as 1, so such a response also clears the
                        // list before the new records are added.
                        val currentPage = t.data?.current_page ?: 1
                        if (currentPage == 1) {
                            items.clear()
                        }
                        // Example: a page 2 response with next_page 3 stores 3 and posts true; a
                        // null next_page stores null and posts false, and a later load more would
                        // then send a null page.
                        setCurrentPage(t.data?.next_page)
                        if (this@SeldeMexListViewModel.currentPage == null) {
                            hasNextPageEvent.postValue(false)
                        } else {
                            hasNextPageEvent.postValue(true)
                        }
                        // Null entries are skipped; each record is wrapped with the
                        // transactionType property as it stands when the response arrives, not the
                        // snapshot taken before the request.
                        t.data?.transactions?.forEach {
                            it?.let { record ->
                                val item = SeldeMexItemViewModel(
                                    this@SeldeMexListViewModel,
                                    transactionType
                                )
                                item.record.set(record)
                                items.add(item)
                            }
                        }
                        emptyState.set(items.isEmpty())
                    } else {
                        showTipsMessage(TipsMessage(t.code, t.msg))
                        showErrorState(TipsMessage(t.code, t.msg))
                    }
                }
            })
    }

    /**
     * Stores the query and resets the page to 1 but does not load anything. The header is chosen
     * only on the first call, while itemList is empty: fromOld with "TRADING" inserts
     * tradingSource, fromOld with any other type inserts no header, and otherwise defaultSource is
     * used. Later calls do not change the header.
     */
    fun setFilters(
        filer: String,
        sn: Array<String?>,
        transactionType: String,
        chargeType: String,
        isFromOld: Boolean
    ) {
        this.currentPage = 1
        this.filter = filer
        this.serialNumbers = sn
        this.transactionType = transactionType
        this.chargeType = chargeType
        this.fromOld = isFromOld
        if(itemList.isEmpty()) {
            if(fromOld) {
                if (TextUtils.equals("TRADING", transactionType)) {
                    itemList.insertItem(tradingSource).insertList(items)
                } else {
                    itemList.insertList(items)
                }
            } else {
                itemList.insertItem(defaultSource).insertList(items)
            }
        }
    }

    /**
     * Replaces only filter and chargeType, keeping serial numbers, transaction type and API
     * version, then loads page 1 with the spinner.
     */
    fun searchTransactions(filter: String, transactionFilter: String) {
        this.filter = filter
        this.chargeType = transactionFilter
        this.currentPage = 1
        loadTransactions(true)
    }

    fun reload(showLoading: Boolean) {
        this.currentPage = 1
        loadTransactions(showLoading)
    }

    fun setCurrentPage(currentPage: Int?) {
        this.currentPage = currentPage
    }

    fun getCurrentPage(): Int? = currentPage

    /**
     * A null evtId sends no request. On success, the list is not reloaded here; MessageEvent(2) is
     * posted on the EventBus instead.
     */
    fun changeChargeState(showLoading: Boolean, evtId: String?) {
        if (evtId == null) return
        model.getChargeStateChange(AppSession.instance.userId, AppSession.instance.siteId, evtId)
            .doOnSubscribe(this)
            .doOnSubscribe {
                if (showLoading) {
                    showLoading()
                }
            }
            .subscribeWith(object : ApiResultObserver<ApiResult<ChangeChargeStateResult>>() {
                override fun onFailure(e: ApiException?) {
                    dismissLoading()
                    e?.let {
                        showTipsMessage(TipsMessage(it.code, it.displayMessage))
                    }
                }

                override fun onResult(t: ApiResult<ChangeChargeStateResult>) {
                    dismissLoading()
                    if (t.isSuccess) {
                        EventBus.getDefault().post(MessageEvent(2))
                    } else {
                        showTipsMessage(TipsMessage(t.code, t.msg))
                    }
                }
            })
    }

    /**
     * Two-step close: checkCanCloseDispatch runs first, and only a true result leads on to the
     * charge-state change. Missing start time, end time or initiator are sent as empty strings.
     */
    fun closeRecordForOwner(item: Record) {
        if (item.event_id == null) return
        val startTime = item.start_time ?: ""
        val endTime = item.end_time ?: ""
        val ownerId = item.initiator ?: ""
        model.checkCanCloseDispatch(
            startTime,
            endTime,
            ownerId,
            AppSession.instance.userId,
            AppSession.instance.siteId
        ).doOnSubscribe { showLoading() }
            .flatMap {
                if (it.isSuccess) {
                    if (it.data?.result == true) {
                        model.getChargeStateChange(
                            AppSession.instance.userId,
                            AppSession.instance.siteId,
                            item.event_id!!
                        )
                    } else {
                        // When closing is refused, the record is handed to observers of
                        // recordEvent, and the chain completes empty, so the observer's callbacks
                        // do not run.
                        recordEvent.postValue(item)
                        dismissLoading()
                        ApiRequest.empty()
                    }
                } else {
                    // A non-success check ends the chain empty without showing any message.
                    dismissLoading()
                    ApiRequest.empty()
                }
            }
            .doOnSubscribe(this)
            .subscribeWith(object : ApiResultObserver<ApiResult<ChangeChargeStateResult>>() {
                override fun onFailure(e: ApiException?) {
                    dismissLoading()
                    e?.let { showTipsMessage(TipsMessage(it.code, it.displayMessage)) }
                }

                override fun onResult(t: ApiResult<ChangeChargeStateResult>) {
                    dismissLoading()
                    if (t.isSuccess) {
                        EventBus.getDefault().post(MessageEvent(2))
                    } else {
                        showTipsMessage(TipsMessage(t.code, t.msg))
                    }
                }
            })
    }

    /**
     * Acts only on processing or pending records. An initiator equal to "owner" in any letter case
     * goes through the close check; any other initiator, including null, changes the charge state
     * directly.
     */
    fun handlePendingRecord(item: Record?) {
        if (item == null) return
        if (item.isProcessing() || item.isPending()) {
            val ownerType = item.initiator?.lowercase()
            if (TextUtils.equals("owner", ownerType)) {
                closeRecordForOwner(item)
            } else {
                changeChargeState(true, item.event_id)
            }
        }
    }

    val titleText = ObservableField<SpannableString>()

    /**
     * Pull to refresh restarts at page 1 without the loading dialog.
     */
    val refreshCommand = BindingCommand<Any> {
        reload(false)
    }

    /**
     * Requests whatever next page the last successful load stored.
     */
    val loadMoreCommand = BindingCommand<Any> {
        loadTransactions(false)
    }
}
