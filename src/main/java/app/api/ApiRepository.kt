/*
 * Declares the contract for the app's remote calls. Each method takes plain request values and
 * returns an RxJava Observable, aliased here as ApiRequest, that carries one wrapped response.
 * Responses come in two envelope types, ApiResult and ApiResultNew, and each signature fixes which
 * one the caller must unwrap. Callers get the response only by subscribing to the returned
 * Observable. ApiRepositoryImpl in this package is the implementation shown.
 */
package app.api

import com.lq.data.model.AppVersion
import com.lq.data.model.BilSmartMeterModel
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.model.BillingDetailTradingSummaryModel
import com.lq.data.model.BillingModel
import com.lq.data.model.BillingPaymentModel
import com.lq.data.model.BillingUsageNormalModel
import com.lq.data.model.CanCloseDispatchModel
import com.lq.data.model.ChangeChargeStateResult
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.model.LastUsageDateModel
import com.lq.data.model.LoginModel
import com.lq.data.model.NotificationsConfigModel
import com.lq.data.model.OptInDirectVicPolicy
import com.lq.data.model.OverviewModel
import com.lq.data.model.PageBean
import com.lq.data.model.RefundTransferHistoryModel
import com.lq.data.model.RefundTransferModel
import com.lq.data.model.RefundTransferResultModel
import com.lq.data.model.Site
import com.lq.data.model.SolarChartData
import com.lq.data.model.SolarSystemModel
import com.lq.data.model.TradingActionModel
import com.lq.data.model.TradingModel
import com.lq.data.model.TradingPricePerFiveMin
import com.lq.data.model.WebClientAuthModel
import com.lq.data.model.param.DirectMarketingParam
import com.lq.data.model.param.PaymentParam
import com.lq.data.net.model.ApiResult
import com.lq.data.net.model.ApiResultNew
import io.reactivex.Observable as ApiRequest
import okhttp3.MultipartBody

/**
 * In ApiRepositoryImpl, every method that returns ApiResultNew is routed through HeaderRegistry,
 * and every method that returns ApiResult goes through ApiClientConfig. Keep that pairing in mind
 * when changing a return type here.
 */
interface ApiRepository {
    fun getAppVersion(appType: String, versionName: String): ApiRequest<ApiResult<AppVersion>>

    fun login(account: String, password: String): ApiRequest<ApiResult<LoginModel>>

    fun getWebClientAuth(webClientAuthMap: HashMap<String, String>): ApiRequest<ApiResult<WebClientAuthModel>>

    /**
     * The body is typed Any, so the compiler checks nothing about its shape. The implementation
     * hands whatever object is passed straight to the service call.
     */
    fun refundTransfer(any: Any): ApiRequest<ApiResult<RefundTransferResultModel>>

    /**
     * Sites come back a page at a time inside PageBean. Unlike most methods here, siteId is
     * nullable, so callers may leave it out.
     */
    fun getSites(userId:String,siteId:String?, page:Int):ApiRequest<ApiResult<PageBean<Site>>>

    fun getDeviceAndBattery(
        where: String,
        userId: String,
        siteId: String?
    ): ApiRequest<ApiResult<DeviceAndBatteryModel>>

    fun getOverview(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<OverviewModel>>



    /**
     * Eight positional values, most of them plain Strings. The implementation forwards them in
     * exactly this order, so reordering parameters on one side would still compile and silently
     * swap values of the same type. Elements of sn may be null, and so may currentPage.
     */
    fun getTradingActions(
        userId: String,
        siteId: String,
        filterType: String,
        sn: Array<String?>,
        currentPage: Int?,
        transactionType: String,
        version: String,
        chargeType: String
    ): ApiRequest<ApiResult<TradingActionModel>>

    fun getTrading(
        userId: String,
        siteId: String,
        date: String,
        sn: String?
    ): ApiRequest<ApiResult<TradingModel>>

    fun getSolarSystem(
        userId: String,
        siteId: String,
        sn:String?
    ): ApiRequest<ApiResult<SolarSystemModel>>

    fun getSolarChart(
        userId: String,
        siteId: String,
        type: String,
        dateStr: String,
        sn: String?
    ): ApiRequest<ApiResult<SolarChartData>>

    fun getTradingPricePerFiveMin(
        userId: String,
        siteId: String,
        regionId:String
    ): ApiRequest<ApiResult<TradingPricePerFiveMin>>

    fun getBilling(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<BillingModel>>

    fun getSmartMeterBill(
        userId: String,
        siteId: String,
        invoiceId: String?,
        position: String?,
        date: String?,
        type: String?
    ):ApiRequest<ApiResult<BilSmartMeterModel>>

    /**
     * The response payload is typed Any, so no typed body is exposed to the caller.
     */
    fun submitPayment(
        payment: PaymentParam
    ):ApiRequest<ApiResult<Any>>

    fun getLastUsageDate(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<LastUsageDateModel>>

    /**
     * Answers with ApiResultNew instead of ApiResult. It takes no userId, only siteId and an
     * optional page number.
     */
    fun getBillingUsage(
        siteId: String,
        currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingUsageNormalModel>>

    /**
     * 开始充放电时间和分组变化
     */
    fun getChargeStateChange(userId: String, siteId: String, eventId:String): ApiRequest<ApiResult<ChangeChargeStateResult>>

    /**
     * Takes no arguments, so nothing in this call selects a user or site.
     */
    fun getNotificationsConfig(

    ):ApiRequest<ApiResultNew<NotificationsConfigModel>>

    fun updatePushSettings(status: Int, maxAmount: Int?): ApiRequest<ApiResultNew<Any>>

    fun optInDirectVic(param: DirectMarketingParam): ApiRequest<ApiResult<OptInDirectVicPolicy>>

    fun updatePushStatus(status: Int): ApiRequest<ApiResultNew<Any>>

    fun updateDeviceStatus(status: Int): ApiRequest<ApiResultNew<Any>>


    fun updateAppStatus(status: Int): ApiRequest<ApiResultNew<Any>>

    fun checkCanCloseDispatch(
        startAt: String,
        endAt: String, from:String, userId:String, siteId:String
    ): ApiRequest<ApiResult<CanCloseDispatchModel>>

    fun scheduleDispatch(
        userId: String,
        siteId: String,
        startAt: String,
        endAt: String,
        dispatchType: String
    ): ApiRequest<ApiResult<ChangeChargeStateResult>>

    /**
     * Sends a ready-built okhttp3 MultipartBody, so the caller must assemble the parts before
     * calling.
     */
    fun uploadParts(parts: MultipartBody): ApiRequest<ApiResultNew<Any>>

    /**
     * Paged like getBillingUsage: siteId plus an optional page number, answered with ApiResultNew.
     */
    fun getBillHistory(siteId: String, currentPage: Int?
    ): ApiRequest<ApiResultNew<BillHistoryBillingModel>>
    fun getBillingPayment(siteId: String
    ):ApiRequest<ApiResultNew<BillingPaymentModel>>
    fun getBillingTradingSummary(id: String, currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingDetailTradingSummaryModel>>

    /**
     * Refund details come back in ApiResult. The history method below takes a non-null page and
     * snake_case parameter names, and callers using named arguments must spell those exactly.
     */
    fun getRefundTransfer(userId: String, siteId: String
    ):ApiRequest<ApiResult<RefundTransferModel>>

    /**
     * 退款历史
     */
    fun getRefundTransferHistory(customer_id: String, site_id: String, page: Int
    ):ApiRequest<ApiResult<PageBean<RefundTransferHistoryModel>>>
}
