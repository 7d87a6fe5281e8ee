/*
 * Declares the Retrofit calls for a site's trading actions, daily trading, five-minute prices,
 * charge-state changes, the can-close check and new dispatches. The two dispatch POSTs send a map
 * as form fields and both answer with a ChangeChargeStateResult, while the can-close GET takes
 * both ids as query values rather than in the path.
 */
package service

import com.lq.data.model.CanCloseDispatchModel
import com.lq.data.model.ChangeChargeStateResult
import com.lq.data.model.TradingActionModel
import com.lq.data.model.TradingModel
import com.lq.data.model.TradingPricePerFiveMin
import com.lq.data.net.model.ApiResult
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Trading (prices, battery dispatches) of the discover API.
 */
interface DensityUtils {
    /**
     * Each non-null element of sn becomes its own sn[] query value, in array order, and null
     * elements are skipped; a null page or version is left out.
     */
    @GET("customers/{customer_id}/sites/{site_id}/trading_actions")
    fun getTradingActions(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("filter_type") filterType: String,
        @Query("sn[]") sn: Array<String?>,
        @Query("page") currentPage: Int?,
        @Query("transaction_type") transactionType: String,
        @Query("version") version: String?,
        @Query("charge_type") chargeType: String
    ): Observable<ApiResult<TradingActionModel>>

    @GET("customers/{customer_id}/sites/{site_id}/trading")
    fun getTrading(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("date") date: String,
        @Query("sn") sn: String?
    ): Observable<ApiResult<TradingModel>>

    @GET("customers/{customer_id}/sites/{site_id}/prices")
    fun getTradingPricePerFiveMin(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("region_id") regionId: String
    ): Observable<ApiResult<TradingPricePerFiveMin>>

    /**
     * Every map entry becomes one form field of the request.
     */
    @FormUrlEncoded
    @POST("dispatches/charge_state")
    fun getChargeStateChange(@FieldMap map: HashMap<String, String>): Observable<ApiResult<ChangeChargeStateResult>>

    /**
     * All five values are required strings, sent as the caller formats them.
     */
    @GET("dispatches/can_close")
    fun checkCanCloseDispatch(
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String,
        @Query("from") from: String,
        @Query("customer_id") userId: String,
        @Query("site_id") siteId: String
    ): Observable<ApiResult<CanCloseDispatchModel>>

    @FormUrlEncoded
    @POST("dispatches")
    fun scheduleDispatch(@FieldMap map: HashMap<String, String>): Observable<ApiResult<ChangeChargeStateResult>>
}
