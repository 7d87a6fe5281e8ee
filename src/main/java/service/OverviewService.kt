/*
 * Declares the Retrofit calls for a site's overview, its balance and balance-request history, a
 * new balance request and a multipart meter-reading upload. The balance reads take customer and
 * site in the path, and the history call adds a page number.
 */
package service

import com.lq.data.model.OverviewModel
import com.lq.data.model.PageBean
import com.lq.data.model.RefundTransferHistoryModel
import com.lq.data.model.RefundTransferModel
import com.lq.data.model.RefundTransferResultModel
import com.lq.data.net.model.ApiResult
import com.lq.data.net.model.ApiResultNew
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Overview, balance (refund and transfer requests) and meter-reading upload.
 */
interface OverviewService {
    @GET("customers/{customer_id}/sites/{site_id}/overview")
    fun getOverview(@Path("customer_id") userId: String, @Path("site_id") siteId: String): Observable<ApiResult<OverviewModel>>

    /**
     * The body can be any object; the converter the Retrofit instance was built with turns it into
     * the request body.
     */
    @POST("balance_requests")
    fun refundTransfer(@Body any: Any): Observable<ApiResult<RefundTransferResultModel>>

    @GET("customers/{customer_id}/sites/{site_id}/balance")
    fun getRefundTransfer(@Path("customer_id") userId: String, @Path("site_id") siteId: String): Observable<ApiResult<RefundTransferModel>>

    @GET("customers/{customer_id}/sites/{site_id}/balance_requests")
    fun getRefundTransferHistory(
        @Path("customer_id") customer_id: String,
        @Path("site_id") site_id: String,
        @Query("page") page: Int
    ): Observable<ApiResult<PageBean<RefundTransferHistoryModel>>>

    /**
     * A MultipartBody goes out as it is, with its own multipart content type and boundary, without
     * passing through the converter.
     */
    @POST("meter_readings")
    fun uploadParts(@Body parts: MultipartBody): Observable<ApiResultNew<Any>>
}
