/*
 * Declares the Retrofit GETs for a site's bill, smart-meter bill, last usage date, usage pages,
 * invoice history, receipts and an invoice's trading summary. Calls whose path starts at
 * customers/ wrap their data in ApiResult, while those starting at sites/ or invoices/ use
 * ApiResultNew, so each caller reads the answer through the wrapper its call returns.
 */
package service

import com.lq.data.model.BilSmartMeterModel
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.model.BillingDetailTradingSummaryModel
import com.lq.data.model.BillingModel
import com.lq.data.model.BillingPaymentModel
import com.lq.data.model.BillingUsageNormalModel
import com.lq.data.model.LastUsageDateModel
import com.lq.data.net.model.ApiResult
import com.lq.data.net.model.ApiResultNew
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Bills and usage: the first four calls are on the discover API, the others on the data API.
 */
interface BillingService {
    @GET("customers/{customer_id}/sites/{site_id}/billing")
    fun getBilling(@Path("customer_id") userId: String, @Path("site_id") siteId: String): Observable<ApiResult<BillingModel>>

    /**
     * Each null among invoiceId, position, date and type leaves that query parameter out of the
     * URL, so callers pass only the ones they have.
     */
    @GET("customers/{customer_id}/sites/{site_id}/smart_meter_bill")
    fun getSmartMeterBill(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("invoice_id") invoiceId: String?,
        @Query("position") position: String?,
        @Query("date") date: String?,
        @Query("type") type: String?
    ): Observable<ApiResult<BilSmartMeterModel>>

    @GET("customers/{customer_id}/sites/{site_id}/last_usage_date")
    fun getLastUsageDate(@Path("customer_id") userId: String, @Path("site_id") siteId: String): Observable<ApiResult<LastUsageDateModel>>

    /**
     * A null currentPage sends no page parameter at all, as in the invoice and trading-summary
     * calls below.
     */
    @GET("sites/{site_id}/usages")
    fun getBillingUsage(@Path("site_id") siteId: String, @Query("page") currentPage: Int?): Observable<ApiResultNew<BillingUsageNormalModel>>

    @GET("sites/{site_id}/invoices")
    fun getBillHistory(@Path("site_id") siteId: String, @Query("page") currentPage: Int?): Observable<ApiResultNew<BillHistoryBillingModel>>

    @GET("sites/{site_id}/receipts")
    fun getBillingPayment(@Path("site_id") siteId: String): Observable<ApiResultNew<BillingPaymentModel>>

    @GET("invoices/{id}/trading_summary")
    fun getBillingTradingSummary(@Path("id") id: String, @Query("page") currentPage: Int?): Observable<ApiResultNew<BillingDetailTradingSummaryModel>>
}
