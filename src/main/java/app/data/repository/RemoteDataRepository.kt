/*
 * Wraps an ApiRepository in a process-wide singleton that also implements ApiRepository, so
 * callers can hold it in place of the network source. Each override forwards its arguments
 * unchanged and in the same order to the wrapped dataSource. It returns that source's RxJava
 * Observable, aliased here as ApiRequest, with no caching, retry or mapping added. Building,
 * running and error handling of requests happen in dataSource and in whoever subscribes.
 * getInstance must create the object before any call, and the first source it receives is the one
 * every later caller shares.
 */
package app.data.repository

import app.api.ApiRepository
import io.reactivex.Observable as ApiRequest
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
import me.goldze.mvvmhabit.base.BaseModel
import okhttp3.MultipartBody

/**
 * The private constructor forces creation through getInstance, so dataSource is fixed for the
 * lifetime of the singleton.
 */
class RemoteDataRepository private constructor(private val dataSource: ApiRepository) : BaseModel(), ApiRepository {

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to the unlocked first
         * read in getInstance, so another thread never sees a half-published instance.
         */
        @Volatile
        private var instance: RemoteDataRepository? = null

        /**
         * Double-checked locking: the fast path returns the cached instance without locking, and
         * the second check inside the lock stops two racing first calls from building two
         * repositories. Once built, any later httpDataSource argument is ignored.
         */
        fun getInstance(httpDataSource: ApiRepository): RemoteDataRepository {
            return instance ?: synchronized(this) {
                instance ?: RemoteDataRepository(httpDataSource).also { instance = it }
            }
        }
    }

    /**
     * Forwards the customer, site and event identifiers to dataSource and returns its charge-state
     * result stream.
     */
    override fun getChargeStateChange(
        userId: String,
        siteId: String,
        eventId: String
    ): ApiRequest<ApiResult<ChangeChargeStateResult>> {
        val params: MutableMap<String, String> = HashMap()
        params["customer_id"] = userId
        params["site_id"] = siteId
        params["event_id"] = eventId
        return dataSource.getChargeStateChange(userId, siteId, eventId);
    }

    /**
     * Credentials reach dataSource exactly as typed; nothing here trims, hashes or rejects empty
     * strings.
     */
    override fun login(account: String, password: String): ApiRequest<ApiResult<LoginModel>> {
        val params: MutableMap<String, String> = HashMap()
        params["login"] = account
        params["password"] = password
        return dataSource.login(account, password);
    }

    /**
     * Arguments are forwarded by position, so startAt and endAt go through without any check that
     * start comes before end.
     */
    override fun scheduleDispatch(
        userId: String,
        siteId: String,
        startAt: String,
        endAt: String,
        dispatchType: String
    ): ApiRequest<ApiResult<ChangeChargeStateResult>> {
        val params: MutableMap<String, String> = HashMap()
        params["customer_id"] = userId
        params["site_id"] = siteId
        params["start_at"] = startAt
        params["end_at"] = endAt
        params["dispatch_type"] = dispatchType
        return dataSource.scheduleDispatch(userId, siteId, startAt, endAt, dispatchType);
    }

    /**
     * A null sn is passed through as null; how an absent serial number is treated is left to
     * dataSource.
     */
    override fun getSolarChart(
        userId: String,
        siteId: String,
        type: String,
        dateStr: String,
        sn: String?
    ): ApiRequest<ApiResult<SolarChartData>> {
        return dataSource.getSolarChart(userId, siteId, type, dateStr, sn);
    }

    /**
     * Unlike most calls this returns ApiResultNew rather than ApiResult, so callers unwrap a
     * different envelope type.
     */
    override fun uploadParts(parts: MultipartBody): ApiRequest<ApiResultNew<Any>> {
        return dataSource.uploadParts(parts);
    }

    override fun getAppVersion(appType: String, versionName: String): ApiRequest<ApiResult<AppVersion>> {
        return dataSource.getAppVersion(appType, versionName);
    }

    /**
     * The location argument comes first here, ahead of userId, and siteId may be null.
     */
    override fun getDeviceAndBattery(
        where: String,
        userId: String,
        siteId: String?
    ): ApiRequest<ApiResult<DeviceAndBatteryModel>> {
        return dataSource.getDeviceAndBattery(where, userId, siteId);
    }


    override fun getBilling(userId: String, siteId: String): ApiRequest<ApiResult<BillingModel>> {
        return dataSource.getBilling(userId, siteId);
    }

    override fun updatePushStatus(status: Int): ApiRequest<ApiResultNew<Any>> {
        return dataSource.updatePushStatus(status);
    }

    /**
     * Each of the four trailing filters may be null independently and is forwarded as given.
     */
    override fun getSmartMeterBill(
        userId: String,
        siteId: String,
        invoiceId: String?,
        position: String?,
        date: String?,
        type: String?
    ): ApiRequest<ApiResult<BilSmartMeterModel>> {
        return dataSource.getSmartMeterBill(userId, siteId, invoiceId, position, date, type)
    }

    override fun getNotificationsConfig(): ApiRequest<ApiResultNew<NotificationsConfigModel>> {
        return dataSource.getNotificationsConfig()
    }

    override fun submitPayment(payment: PaymentParam): ApiRequest<ApiResult<Any>> {
        return dataSource.submitPayment(payment)
    }

    override fun getTrading(
        userId: String,
        siteId: String,
        date: String,
        sn: String?
    ): ApiRequest<ApiResult<TradingModel>> {
        return dataSource.getTrading(userId, siteId, date, sn)
    }

    override fun getTradingPricePerFiveMin(userId: String, siteId: String, regionId: String): ApiRequest<ApiResult<TradingPricePerFiveMin>> {
        return dataSource.getTradingPricePerFiveMin(userId, siteId, regionId)
    }

    override fun getLastUsageDate(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<LastUsageDateModel>> {
        return dataSource.getLastUsageDate(userId, siteId)
    }

    /**
     * The sn array may hold null entries and currentPage may be null; all eight values reach
     * dataSource in declared order.
     */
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
        return dataSource.getTradingActions(
            userId,
            siteId,
            filterType,
            sn,
            currentPage,
            transactionType,
            version,
            chargeType
        )
    }

    override fun getOverview(userId: String, siteId: String): ApiRequest<ApiResult<OverviewModel>> {
        return dataSource.getOverview(userId, siteId)
    }

    /**
     * Paged by a nullable currentPage and answered in the ApiResultNew envelope.
     */
    override fun getBillHistory(siteId: String, currentPage: Int?): ApiRequest<ApiResultNew<BillHistoryBillingModel>> {
        return dataSource.getBillHistory(siteId, currentPage)
    }

    /**
     * Parameter order differs from scheduleDispatch: the time window and source come before the
     * user and site ids, so positional calls must follow this order.
     */
    override fun checkCanCloseDispatch(
        startAt: String,
        endAt: String,
        from: String,
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<CanCloseDispatchModel>> {
        return dataSource.checkCanCloseDispatch(startAt, endAt, from, userId, siteId)
    }

    override fun getBillingPayment(siteId: String): ApiRequest<ApiResultNew<BillingPaymentModel>> {
        return dataSource.getBillingPayment(siteId);
    }

    /**
     * maxAmount is optional; null is forwarded unchanged alongside the status flag.
     */
    override fun updatePushSettings(status: Int, maxAmount: Int?): ApiRequest<ApiResultNew<Any>> {
        return dataSource.updatePushSettings(status, maxAmount);
    }

    /**
     * The marketing opt-in parameter object is handed to dataSource unchanged.
     */
    override fun optInDirectVic(param: DirectMarketingParam): ApiRequest<ApiResult<OptInDirectVicPolicy>> {
        return dataSource.optInDirectVic(param);
    }

    override fun getBillingUsage(
        siteId: String,
        currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingUsageNormalModel>> {
        return dataSource.getBillingUsage(siteId, currentPage);
    }

    /**
     * page is a required Int while siteId may be null; the result is wrapped in a PageBean of
     * sites.
     */
    override fun getSites(
        userId: String,
        siteId: String?,
        page: Int
    ): ApiRequest<ApiResult<PageBean<Site>>> {
        return dataSource.getSites(userId, siteId, page)
    }

    override fun updateAppStatus(status: Int): ApiRequest<ApiResultNew<Any>> {
        return dataSource.updateAppStatus(status);
    }

    /**
     * The body is typed Any, so nothing here restricts what object is forwarded as the refund
     * request.
     */
    override fun refundTransfer(any: Any): ApiRequest<ApiResult<RefundTransferResultModel>> {
        return dataSource.refundTransfer(any)
    }

    override fun getSolarSystem(
        userId: String,
        siteId: String,
        sn: String?
    ): ApiRequest<ApiResult<SolarSystemModel>> {
        return dataSource.getSolarSystem(userId, siteId, sn)
    }

    override fun updateDeviceStatus(status: Int): ApiRequest<ApiResultNew<Any>> {
        return dataSource.updateDeviceStatus(status)
    }

    override fun getBillingTradingSummary(
        id: String,
        currentPage: Int?
    ): ApiRequest<ApiResultNew<BillingDetailTradingSummaryModel>> {
        return dataSource.getBillingTradingSummary(id, currentPage)
    }

    /**
     * Same paging shape as getSites, with snake_case parameter names that are still forwarded by
     * position.
     */
    override fun getRefundTransferHistory(
        customer_id: String,
        site_id: String,
        page: Int
    ): ApiRequest<ApiResult<PageBean<RefundTransferHistoryModel>>> {
        return dataSource.getRefundTransferHistory(customer_id, site_id, page)
    }

    override fun getRefundTransfer(
        userId: String,
        siteId: String
    ): ApiRequest<ApiResult<RefundTransferModel>> {
        return dataSource.getRefundTransfer(userId, siteId)
    }

    /**
     * The caller's map is forwarded as given rather than rebuilt here.
     */
    override fun getWebClientAuth(webClientAuthMap: HashMap<String, String>): ApiRequest<ApiResult<WebClientAuthModel>> {
        return dataSource.getWebClientAuth(webClientAuthMap);
    }

}
