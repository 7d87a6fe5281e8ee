/*
 * Loads the refund and transfer history page by page from the remote repository. Each record
 * becomes a RefundTransferItemViewModel in items, which the list binds through itemBinding.
 * refresh restarts at page 1, and loadMore fetches whatever page currently holds. Each handled
 * response moves page forward and reports through loadCompleteEvent whether it was the last page.
 */
package com.client.de.activity.billing.detail.refundtransfer

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import unnamed.RequestWrapper
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.client.de.BR
import com.client.de.base.BaseMvvmViewModel
import com.lq.data.model.PageBean
import com.lq.data.model.RefundTransferHistoryModel
import com.lq.data.net.model.ApiResult
import billing.refund.RefundTransferItemViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.data.repository.RemoteDataRepository
import rx.ErrorConsumer
import rx.FinallyHandler as FinallyConsumer
import app.session.AppSession
import com.client.de.R

@Suppress("SpellCheckingInspection")
class RefundTransferHistoryViewModel(application: Application, model: RemoteDataRepository?) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    val items = ObservableArrayList<RefundTransferItemViewModel>()
    val itemBinding: ItemBinding<RefundTransferItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_main_billing_refund_transfer_history)
    /**
     * Holds the next page to request. It only moves forward after a response is handled, so the
     * next call after a failed request asks for the same page again.
     */
    private var page = 1
    val empty: ObservableField<Boolean> = ObservableField(false)
    val loadCompleteEvent = SingleLiveEvent<Boolean>()
    fun loadMore() {
        requestData()
    }

    fun refresh() {
        page = 1
        requestData()
    }

    /**
     * Errors go to an ErrorConsumer and termination to a FinallyConsumer, both built with this
     * view model.
     */
    fun requestData() {
        addSubscribe(RequestWrapper.applySchedulers(model!!.getRefundTransferHistory(AppSession.instance.userId, AppSession.instance.siteId, page))
            .doOnNext {
                handlePageResult(it)
            }.doOnError(ErrorConsumer(this)).doFinally(FinallyConsumer(this)).subscribe())
    }

    private fun handlePageResult(result: ApiResult<*>) {
        val pageBean: PageBean<*> = result.apiResult<PageBean<*>>()!!
        val data: List<RefundTransferHistoryModel>? = pageBean.list as List<RefundTransferHistoryModel>?
        if (page == 1) {
            empty.set(data.isNullOrEmpty())
            items.clear()
        }
        data?.forEach {
            val viewModel = RefundTransferItemViewModel(this)
            viewModel.bind(it)
            items.add(viewModel)
        }
        // The page counter is advanced only after the last-page flag has been posted.
        loadCompleteEvent.postValue(pageBean.isLast())
        ++page
    }
}
