/*
 * Checks whether the current session user has refund/transfer history for the session site and
 * reports the result as a status event. It requests page 1 and posts 0 if the returned list has
 * entries. An empty list throws inside the stream so that it takes the same error path as a failed
 * request, which posts 1. The title field is set by the screen from that status.
 */
package com.client.de.activity.billing.detail

import android.app.Application
import androidx.databinding.ObservableField
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import com.client.de.base.BaseMvvmViewModel
import com.lq.data.model.PageBean
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import java.io.IOException
import rx.FinallyHandler as FinallyAction
import unnamed.RequestWrapper

class MainBillingDetailViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    // 0: balance history has entries, 1: empty or failed to load
    val status= SingleLiveEvent<Int>()
    val title=ObservableField<String?>()
    fun loadBalanceHistory(){
        // This uses the session's site, not a siteId passed to the screen, and it needs a non-null
        // repository.
        RequestWrapper.applySchedulers(model!!.getRefundTransferHistory(AppSession.getInstance().userId,AppSession.getInstance().siteId,1))
            .doOnNext {
                val pageBean = it.apiResult() as PageBean<*>
                if(pageBean.list.isNullOrEmpty()){
                    // The exception sends an empty page into doOnError, so "empty" and "failed"
                    // both end as status 1.
                    throw IOException("")
                }else{
                    status.postValue(0)
                }
            }
            .doOnError {
                // postValue can be called from any thread, and the value is delivered to observers
                // on the main thread.
                status.postValue(1)
            }
            .doFinally(FinallyAction(this))
            .subscribe()
            .addSubscription()
    }
}
