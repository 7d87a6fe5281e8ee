/*
 * Fetches the smart-meter bill for one invoice through the repository and publishes the result
 * into observable fields that the layout binds. loadBill does nothing without a positive
 * invoiceId. A position of "prev", "next" or null picks the period relative to that invoice. On
 * success it stores the response, takes over the returned invoice id so that the next page steps
 * from the new period, and posts a success BillChartNetDataEvent on RxBus. On failure it shows a
 * tip and posts a failure event.
 */
package com.client.de.activity.billing.usage.smart.period

import android.app.Application
import androidx.databinding.ObservableField
import app.session.AppSession
import app.data.repository.RemoteDataRepository
import app.dialog.DateTextUtils
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.BillChartNetDataEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.BilSmartMeterModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import me.goldze.mvvmhabit.bus.RxBus
import app.net.ApiResultObserver

class BillUsagePeriodViewModel : BaseMvvmViewModel<RemoteDataRepository> {

    var invoiceId: Int? = null
    var siteId: String = AppSession.instance.getSiteId()

    /**
     * On success this is set to whether the response has no meter data.
     */
    val loadingState: ObservableField<Boolean> = ObservableField(true)
    val loadFailed: ObservableField<Boolean> = ObservableField(false)
    val meterData:ObservableField<BilSmartMeterModel> = ObservableField()

    val dateTitle: androidx.databinding.ObservableField<String?> = androidx.databinding.ObservableField<String?>("")
    val buyTotal: androidx.databinding.ObservableField<String?> = androidx.databinding.ObservableField<String?>("")
    val sellTotal: androidx.databinding.ObservableField<String?> = androidx.databinding.ObservableField<String?>("")

    constructor(application: Application, model: RemoteDataRepository?) : super(application, model)

     fun loadBill(position: String?, date: String?, showLoading: Boolean) {
        // Also guards the fragment's retry, refresh and arrow calls when the invoice id is missing
        // or not positive.
        if (invoiceId == null || invoiceId!!.toInt() <= 0) return
        if (showLoading) showLoading()
        addSubscribe(model.getSmartMeterBill(AppSession.instance.getUserId(), siteId, invoiceId?.toString(), position, date, null).subscribeWith(object : ApiResultObserver<ApiResult<BilSmartMeterModel>>() {
            override fun onError(e: ApiException?) {
                dismissLoading()
                if (e != null) {
                    val tipsMessage = TipsMessage(e.code, e.displayMessage)
                    showTipsMessage(tipsMessage)
                }

                // Posted on every error with a generic unknown-error tip, even when the
                // exception's own message was already shown above.
                RxBus.getDefault().post(BillChartNetDataEvent(false, TipsMessage(0, JavaApplication.instance.getString(R.string.error_unknown_tip))))
            }

            override fun onSuccess(t: ApiResult<BilSmartMeterModel>) {
                dismissLoading()
                if (t.isSuccess) {
                    // True when the meter data is null or reports itself empty.
                    val isEmpty: Boolean =  if (t.data?.smart_meter_data == null || t.data?.smart_meter_data!!.isEmpty ()) {true}else{false}
                    loadingState!!.set(isEmpty)
                    // Normalizes the period text with DateTextUtils before it is published.
                    t.data?.bill_period = DateTextUtils.dueDateOrEmpty(t.data?.bill_period)
                    // Later prev/next calls page from the invoice the server returned, not the one
                    // first passed in.
                    invoiceId = t.data?.invoice_id
                    dataLoaded().set(true)
                    // The fragment reads has_prev, has_next and titles from this value.
                    meterData.set(t.data)
                    buyTotal.set(t.data?.smart_meter_data?.getTotalBuyWithUnit())
                    sellTotal.set(t.data?.smart_meter_data?.getTotalSellWithUnit())
                    RxBus.getDefault().post(BillChartNetDataEvent(true, null))
                } else {
                    // A non-success result shows the server's code and message and sends the same
                    // tip with the failure event.
                    val tipsMessage = TipsMessage(t.code, t.msg)
                    showTipsMessage(tipsMessage)
                    RxBus.getDefault().post(BillChartNetDataEvent(false, tipsMessage))
                }
            }
        }))
    }

}
