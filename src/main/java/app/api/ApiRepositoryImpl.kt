/*
 * Implements ApiRepository by getting a service interface from one of two client factories,
 * ApiClientConfig or HeaderRegistry, calling the matching service method and returning its
 * Observable. Every method that answers with ApiResultNew goes through HeaderRegistry, and every
 * one that answers with ApiResult goes through ApiClientConfig. Most methods compose
 * HttpTransformer onto the stream. The exceptions are refundTransfer, getRefundTransferHistory and
 * getRefundTransfer, which return the service's Observable as it is. A few methods first pack
 * their arguments into a string map under fixed keys, and one shared instance is available through
 * getInstance.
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
import java.util.HashMap
import io.reactivex.Observable as ApiRequest
import okhttp3.MultipartBody
import app.network.ApiClientConfig
import app.network.HeaderRegistry
import transformer.HttpTransformer
import service.AppSystemService
import service.AppUpdater
import service.BillingService
import service.DensityUtils
import service.OverviewService
import service.PaymentService
import service.PushService
import service.SolarService

class ApiRepositoryImpl : ApiRepository {
    companion object {
        @Volatile
        private var instance: ApiRepositoryImpl? = null
        fun getInstance(): ApiRepositoryImpl {
            // Once the instance is set, later calls return it here without taking the lock.
            return instance ?: synchronized(this) {
                instance ?: ApiRepositoryImpl().also { instance = it }
            }
        }
    }

    /**
     * The service is requested from ApiClientConfig on each call. Both strings pass through in
     * order, and HttpTransformer is composed onto the result.
     */
    override fun getAppVersion(appType : String, versionName: String): ApiRequest<ApiResult<AppVersion>> {
        return ApiClientConfig.create(AppSystemService::class.java).getAppVersion(appType,versionName).compose(HttpTransformer())
    }

    /**
     * Not declared in ApiRepository, so it can only be reached through an ApiRepositoryImpl
     * reference, such as the one from getInstance. It uses HeaderRegistry, which fits its
     * ApiResultNew return type.
     */
    fun registerPushToken(token: String): ApiRequest<ApiResultNew<Any>>  {
        return HeaderRegistry.create(PushService::class.java).registerPushToken(token).compose(HttpTransformer())
    }

    /**
     * The Any body is forwarded unchanged, and no HttpTransformer is composed. The caller receives
     * exactly the Observable the service method returns.
     */
    override fun refundTransfer(any: Any): ApiRequest<ApiResult<RefundTransferResultModel>> {
        return ApiClientConfig.create(OverviewService::class.java).refundTransfer(any)
    }

    override fun getWebClientAuth(webClientAuthMap: HashMap<String, String>): ApiRequest<ApiResult<WebClientAuthModel>> {
        return ApiClientConfig.create(AppUpdater::class.java).getWebClientAuth(webClientAuthMap).compose(
            HttpTransformer()
        )
    }

    /**
     * The service receives the map keys "login" and "password", not the Kotlin parameter names.
     * Renaming the parameters changes nothing sent, but editing the keys does.
     */
    override fun login(account: String, password: String): ApiRequest<ApiResult<LoginModel>> {
        val map = HashMap<String, String>()
        map["login"] = account
        map["password"] = password
        return  ApiClientConfig.create(AppUpdater::class.java).login(map).compose(
            HttpTransformer()
        )
    }

    /**
     * A null siteId is forwarded as null, and the page number is passed through unchanged.
     */
    override fun getSites(userId:String,siteId:String?, page: Int): ApiRequest<ApiResult<PageBean<Site>>> {
        return ApiClientConfig.create(AppUpdater::class.java).getSites(userId,siteId, page)
            .compose(HttpTransformer())
    }

    /**
     * The first parameter is named methodChain here but where in the interface. Callers using
     * named arguments must use the name that belongs to the static type they call through.
     */
    override fun getDeviceAndBattery(methodChain:String, userId:String, siteId:String?): ApiRequest<ApiResult<DeviceAndBatteryModel>> {
        return ApiClientConfig.create(AppUpdater::class.java).getDeviceAndBattery(methodChain,userId,siteId).compose(HttpTransformer())
    }

    override fun getOverview(userId: String, siteId: String): ApiRequest<ApiResult<OverviewModel>> {
        return ApiClientConfig.create(OverviewService::class.java).getOverview(userId, siteId)
            .compose(HttpTransformer())
    }

    override fun getTradingActions(
        userId: String,
        siteId: String,
        filterType: String,
        sn: Array<String?>,
        currentPage: Int?,
        transactionType: String,
        version: String,
        chargeType: String

    ): ApiRequest<ApiResult<TradingActionModel>> {
        // All eight values are forwarded positionally in declaration order. Because several are
        // Strings, a mismatch with the service method's parameter order would compile and still
        // send swapped values.
        return ApiClientConfig.create(DensityUtils::class.java)
            .getTradingActions(
                userId,
                siteId,
                filterType,
                sn,
                currentPage,
                transactionType,
                version,

                chargeType
            )
            .compose(HttpTransformer())
    }

    override fun getTrading(
        userId: String,
        siteId: String,
        date: String,
        sn: String?
    ): ApiRequest<ApiResult<TradingModel>> {
        // A null sn is passed through as null. The date string is forwarded exactly as given.
        return ApiClientConfig.create(DensityUtils::class.java).getTrading( userId, siteId,date, sn).compose(
            HttpTransformer()
        )
    }

    override fun getSolarSystem(userId: String, siteId: String,sn:String?): ApiRequest<ApiResult<SolarSystemModel>> {
        return ApiClientConfig.create(SolarService::class.java).getSolarSystem(userId, siteId,sn).compose(
            HttpTransformer()
        )
    }

    override fun getSolarChart(
        userId: String,
        siteId: String,
        type: String,
        dateStr: String,
        sn: String?
    ): ApiRequest<ApiResult<SolarChartData>> {
        // The chart type, date string and optional sn go to SolarService in the same order as this
        // method's own parameters.
        return ApiClientConfig.create(SolarService::class.java).getSolarChart(userId, siteId, type, dateStr,sn).compose(
            HttpTransformer()
        )
    }

    override fun getTradingPricePerFiveMin(
        userId: String,
        siteId: String,
        regionId:String
    ): ApiRequest<ApiResult<TradingPricePerFiveMin>> {
        return  ApiClientConfig.create(DensityUtils::class.java).getTradingPricePerFiveMin(userId, siteId, regionId).compose(
            HttpTransformer()
        )
    }

    override fun getBilling(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<BillingModel>> {
        // This call and getSmartMeterBill and getLastUsageDate below get BillingService from
        // ApiClientConfig. The paged billing calls further down get the same service from
        // HeaderRegistry.
        return ApiClientConfig.create(BillingService::class.java).getBilling(userId, siteId).compose(
            HttpTransformer()
        )
    }

    override fun getSmartMeterBill(
        userId: String,
        siteId: String,
        invoiceId: String?,
        position: String?,
        date: String?,
        type: String?
    ):ApiRequest<ApiResult<BilSmartMeterModel>> {
        // The four nullable filters are passed along unchanged, including nulls. This method does
        // no defaulting.
        return ApiClientConfig.create(BillingService::class.java).getSmartMeterBill( userId,
            siteId,
            invoiceId,
            position,
            date,
            type).compose(
            HttpTransformer()
        )
    }

    override fun submitPayment(
        payment: PaymentParam
    ): ApiRequest<ApiResult<Any>> {
        // The whole PaymentParam object is handed to PaymentService as one argument.
        return ApiClientConfig.create(PaymentService::class.java).submitPayment(payment)
            .compose(HttpTransformer())
    }

    override fun getLastUsageDate(userId: String,
                                  siteId: String
    ): ApiRequest<ApiResult<LastUsageDateModel>> {
        return ApiClientConfig.create(BillingService::class.java).getLastUsageDate( userId,
            siteId
        ).compose(
            HttpTransformer()
        )
    }

    override fun getBillingUsage(
        siteId: String,
        currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingUsageNormalModel>> {
        // The same BillingService interface is created from HeaderRegistry here, matching the
        // ApiResultNew return type. Only siteId and an optional page are sent.
        return HeaderRegistry.create(BillingService::class.java).
            getBillingUsage(siteId, currentPage)
            .compose(HttpTransformer())
    }

    override fun getChargeStateChange(userId: String, siteId: String, eventId:String): ApiRequest<ApiResult<ChangeChargeStateResult>> {
        // Packs the three values into a map under snake_case keys. For example, userId "42" and
        // siteId "7" become map["customer_id"] = "42" and map["site_id"] = "7".
        val map = HashMap<String, String>()
        map["customer_id"] = userId
        map["site_id"] = siteId
        map["event_id"] = eventId
        return ApiClientConfig.create(DensityUtils::class.java).getChargeStateChange(map)
            .compose(HttpTransformer())
    }

    override fun getNotificationsConfig(): ApiRequest<ApiResultNew<NotificationsConfigModel>>{
        // Takes no arguments and goes through HeaderRegistry like the other PushService calls.
        return HeaderRegistry.create(PushService::class.java).getNotificationsConfig().compose(HttpTransformer())
    }

    override fun updatePushSettings(status: Int, maxAmount: Int?): ApiRequest<ApiResultNew<Any>>  {
        // A null maxAmount is forwarded as null alongside the required status.
        return HeaderRegistry.create(PushService::class.java).updatePushSettings(status, maxAmount).compose(HttpTransformer())
    }

    override fun optInDirectVic(param: DirectMarketingParam): ApiRequest<ApiResult<OptInDirectVicPolicy>> {
        return ApiClientConfig.create(AppUpdater::class.java).optInDirectVic(param).compose(HttpTransformer())
    }

    override fun updatePushStatus(status: Int): ApiRequest<ApiResultNew<Any>>  {
        // This and the next two methods share one shape: an Int status sent to PushService through
        // HeaderRegistry. Only the service method called differs.
        return HeaderRegistry.create(PushService::class.java).updatePushStatus(status).compose(HttpTransformer())
    }

    override fun updateDeviceStatus(status: Int): ApiRequest<ApiResultNew<Any>>  {
        return HeaderRegistry.create(PushService::class.java).updateDeviceStatus( status).compose(HttpTransformer())
    }

    override fun updateAppStatus(status: Int): ApiRequest<ApiResultNew<Any>>  {
        return HeaderRegistry.create(PushService::class.java).updateAppStatus( status).compose(HttpTransformer())
    }

    override fun checkCanCloseDispatch(startAt: String, endAt: String, from: String, userId: String, siteId: String): ApiRequest<ApiResult<CanCloseDispatchModel>> {
        // Five Strings are forwarded positionally in the order startAt, endAt, from, userId,
        // siteId. This differs from scheduleDispatch, whose parameters start with userId and
        // siteId, so keep the two straight when editing.
        return ApiClientConfig.create(DensityUtils::class.java).checkCanCloseDispatch( startAt, endAt, from,userId, siteId).compose(HttpTransformer())
    }

    override fun scheduleDispatch(
        userId: String,
        siteId: String,
        startAt: String,
        endAt: String,
        dispatchType: String
    ): ApiRequest<ApiResult<ChangeChargeStateResult>> {
        // Uses the same customer_id and site_id keys as getChargeStateChange, plus start_at,
        // end_at and dispatch_type. Values are stored as given, with no check for empty strings.
        val map = HashMap<String, String>()
        map["customer_id"] = userId
        map["site_id"] = siteId
        map["start_at"] = startAt
        map["end_at"] = endAt
        map["dispatch_type"] = dispatchType
        return ApiClientConfig.create(DensityUtils::class.java).scheduleDispatch(map).compose(HttpTransformer())
    }

    override fun uploadParts(parts: MultipartBody): ApiRequest<ApiResultNew<Any>> {
        // The prebuilt multipart body goes to OverviewService obtained from HeaderRegistry, not
        // ApiClientConfig.
        return HeaderRegistry.create(OverviewService::class.java).uploadParts(parts).compose(
            HttpTransformer()
        )
    }

    override fun getBillHistory(siteId: String, currentPage: Int?): ApiRequest<ApiResultNew<BillHistoryBillingModel>> {
        // Paged like getBillingUsage: siteId and an optional page number, sent through
        // HeaderRegistry.
        return HeaderRegistry.create(BillingService::class.java).getBillHistory( siteId, currentPage).compose(
            HttpTransformer()
        )
    }

    override fun getBillingPayment(siteId: String): ApiRequest<ApiResultNew<BillingPaymentModel>> {
        return HeaderRegistry.create(BillingService::class.java).getBillingPayment( siteId).compose(
            HttpTransformer()
        )
    }

    override fun getBillingTradingSummary(
        id: String,
        currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingDetailTradingSummaryModel>> {
        // Keyed by an id rather than a siteId, with an optional page number.
        return HeaderRegistry.create(BillingService::class.java).getBillingTradingSummary( id, currentPage).compose(
            HttpTransformer()
        )
    }

    override fun getRefundTransferHistory(customer_id: String, site_id: String, page: Int): ApiRequest<ApiResult<PageBean<RefundTransferHistoryModel>>> {
        // The parameters keep their snake_case names, and page is a non-null Int. Like
        // refundTransfer, no HttpTransformer is composed onto the returned Observable.
        return ApiClientConfig.create(OverviewService::class.java).getRefundTransferHistory(customer_id, site_id, page)
    }

    override fun getRefundTransfer(userId: String, siteId: String): ApiRequest<ApiResult<RefundTransferModel>> {
        // Also returns the service's Observable without composing HttpTransformer.
        return ApiClientConfig.create(OverviewService::class.java).getRefundTransfer(userId, siteId)
    }
}
