/*
 * Loads one page of billing usage for siteId and republishes it, reversed, through usageLiveData,
 * keeping the page numbers that the fragment's arrows page with. loadUsages is the only request
 * path: loadNextPage and loadPrevPage just forward a stored page number to it, and a null page
 * means the current one. Each outcome is also posted on RxBus as a BillChartNetDataEvent, true on
 * success and false with a generic message on failure.
 */
package com.client.de.activity.billing.usage.common

import android.app.Application
import app.data.repository.RemoteDataRepository
import app.net.ApiResultObserver2
import app.session.AppSession
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.BillChartNetDataEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BillingUsageNormalModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class BillUsageCommonViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    /**
     * The fragment sets this in initViews, and each request reads it at call time.
     */
    var siteId = AppSession.lazyInstance.siteId

    /**
     * SingleLiveEvent delivers each posted page once, so a re-attached observer is not handed an
     * already delivered page.
     */
    val usageLiveData = SingleLiveEvent<BillingUsageNormalModel>()

    /**
     * Page numbers from the last successful response, taken after the next/prev swap; only
     * loadUsages changes them.
     */
    var currentPage: Int? = 1
        private set
    var nextPage: Int? = 1
        private set
    var prevPage: Int? = null
        private set

    fun loadUsages(page: Int?, isLoading: Boolean) {
        if (isLoading) showLoading()
        // A null page reuses the last page returned, which is 1 before any response.
        val pg = page ?: currentPage
        addSubscribe(
            model.getBillingUsage(siteId, pg)
                .subscribeWith(object : ApiResultObserver2<ApiResultNew<BillingUsageNormalModel>>() {
                    override fun onSuccess(result: ApiResultNew<BillingUsageNormalModel>) {
                        dismissLoading()
                        // 反转列表顺序，并对调 next_page 与 prev_page
                        result.data.usages = result.data.usages?.reversed()
                        val tempPrev = result.data.next_page
                        result.data.next_page = result.data.prev_page
                        result.data.prev_page = tempPrev
                        usageLiveData.postValue(result.data)
                        // These are read after the swap, so nextPage and prevPage follow the same
                        // direction as the posted model.
                        currentPage = result.data.current_page
                        nextPage = result.data.next_page
                        prevPage = result.data.prev_page
                        RxBus.getDefault().post(BillChartNetDataEvent(true, null))
                    }

                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        // A null exception shows no tips, but the failure event is still posted.
                        if (e != null) {
                            showTips(TipsMessage(e.code, e.getDisplayMessage()))
                        }
                        RxBus.getDefault().post(
                            BillChartNetDataEvent(
                                false,
                                TipsMessage(
                                    0,
                                    JavaApplication.instance.getString(
                                        R.string.label_get_account_data_error_msg
                                    )
                                )
                            )
                        )
                    }
                })
        )
    }

    fun loadNextPage() {
        // Elvis binds tighter than >, so a null, zero or negative page number sends no request.
        if(nextPage?: 0 > 0)
            loadUsages(nextPage, true)
    }

    fun loadPrevPage() {
        if(prevPage?: 0 > 0)
            loadUsages(prevPage, true)
    }

}
