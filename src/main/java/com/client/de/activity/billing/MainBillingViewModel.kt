/*
 * View model that loads the billing summary for the session user and its siteId through the
 * repository. A successful result fills the uiState invoice and billing fields and is posted to
 * billingLiveData, where the fragment reacts to it. A failure is recorded and shown as tips. A
 * separate call refreshes the session's device data and announces changes over EventBus.
 * registerRxBus subscribes to chart-result and base-info events on RxBus, and removeRxBus removes
 * the stored chart subscription.
 */
package com.client.de.activity.billing

import android.annotation.SuppressLint
import android.app.Application
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.LayoutInvoiceModel
import com.client.de.model.event.BillChartNetDataEvent
import com.client.de.model.event.MessageEvent
import com.client.de.model.event.OnRefreshBaseInfoSuccessEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BillingModel
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.net.ApiResultObserver
import org.greenrobot.eventbus.EventBus
import app.data.repository.RemoteDataRepository
import app.session.AppSession
import app.billing.BillingUiState

class MainBillingViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository?>(application, model) {


    /**
     * uiState is given this view model and holds the observable fields the layout and the fragment
     * read.
     */
    val uiState: BillingUiState = BillingUiState(this)
    /**
     * Kept in a field so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private var billChartSubscription: Disposable? = null

    /**
     * Defaults to the session site id, and the fragment overwrites it in initViews before the
     * first load.
     */
    var siteId: String = AppSession.Companion.getInstance().getSiteId()

    val billingLiveData: SingleLiveEvent<BillingModel> = SingleLiveEvent();

    private fun onChartDataEvent(event: BillChartNetDataEvent) {
        // A chart-data result always ends the loading. Only a failure shows its tips.
        dismissLoading()
        if (event.isSuccess) {
            showLoadSuccess()
        } else {
            showTips(event.getTips())
        }
    }

    private fun onRefreshBaseInfoEvent(event: OnRefreshBaseInfoSuccessEvent) {
        uiState.refreshRefundState()
    }

    fun loadBilling(showLoadMask: Boolean) {
        // With false the reload runs silently. dismissLoading still runs when the request ends,
        // whether it succeeds or fails.
        if (showLoadMask) {
            showLoading()
        }
        addSubscribe(
            model!!.getBilling(AppSession.Companion.getInstance().getUserId(), siteId)
                .subscribeWith(object :
                    ApiResultObserver<ApiResult<BillingModel>>() {
                    override fun onError(e: ApiException?) {
                        dismissLoading()
                        if (e != null) {
                            val tips = TipsMessage(e.getCode(), e.getDisplayMessage())
                            recordTips(tips)
                            showTips(tips)
                        }
                    }

                    override fun onResult(t: ApiResult<BillingModel>) {
                        if (t.isSuccess) {
                            val billingData = t.data
                            // The invoice model is built before billingModelField changes.
                            // isZeroAmountBill depends on billingStateField, which the fragment
                            // set earlier.
                            uiState.invoice.set(
                                LayoutInvoiceModel.Companion.createByBillModel(
                                    billingData,
                                    isZeroAmountBill(billingData)
                                )
                            )
                            uiState.billingModelField.set(t.data)
                            // postValue hands the result to the main thread, where the fragment's
                            // observer calls onBillingDataLoaded. Every field above is already set
                            // by then.
                            billingLiveData.postValue(t.data)
                        } else {
                            val tips = TipsMessage(t.code, t.msg)
                            recordTips(tips)
                            showTips(tips)
                        }
                        // Runs on both the success and the failure branch. onError dismisses
                        // separately.
                        dismissLoading()
                    }
                })
        )
    }

    fun isZeroAmountBill(data: BillingModel): Boolean {
        val amountStr = data.amount?.replace(",", "")
        val amountFloat = amountStr?.toDouble() ?: 0.0
        return amountFloat == 0.0 && uiState.billingStateField.get() == true
    }

    fun refreshDeviceInfo(callChain: String) {
        addSubscribe(
            model!!.getDeviceAndBattery(
                callChain, AppSession.Companion.getInstance().getUserId(),
                siteId
            ).subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                override fun onError(e: ApiException?) {}
                override fun onResult(t: ApiResult<DeviceAndBatteryModel>) {
                    // Device data is applied only outside billing mode. onError ignores failures
                    // on purpose.
                    if (t.isSuccess() && uiState.billingStateField.get() != true) {
                        val ds = AppSession.Companion.getInstance()
                        // With no current device, or with different data, this is true. The
                        // session is updated either way before the event is posted.
                        val hasDataChanged = ds.currentDevice?.equal(t.data) != true
                        ds.setDeviceAndSiteId(t.data)
                        if (hasDataChanged) {
                            // Flag 0 tells subscribers the device data changed.
                            // MainBillingFragment reloads only on flag 1.
                            EventBus.getDefault().post(MessageEvent(0))
                        }
                    }
                }
            })
        )
    }

    @SuppressLint("CheckResult")
    public override fun registerRxBus() {
        super.registerRxBus()
        // Each BillChartNetDataEvent on RxBus ends the loading and shows either success or tips.
        billChartSubscription = RxBus.getDefault()
            .toObservable(BillChartNetDataEvent::class.java)
            .subscribe { event: BillChartNetDataEvent ->
                onChartDataEvent(
                    event
                )
            }
        RxSubscriptions.add(billChartSubscription)

        // This subscription is handed to the view model through doOnSubscribe and is not stored in
        // a field.
        RxBus.getDefault().toObservable(
            OnRefreshBaseInfoSuccessEvent::class.java
        )
            .doOnSubscribe(this)
            .subscribe { event: OnRefreshBaseInfoSuccessEvent -> onRefreshBaseInfoEvent(event) }
    }

    public override fun removeRxBus() {
        super.removeRxBus()
        // Removes the chart-event subscription saved in registerRxBus.
        RxSubscriptions.remove(billChartSubscription)
    }
}
