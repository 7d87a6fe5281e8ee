/*
 * Declares the Retrofit calls for log-in, web client auth, the paged site list, device and battery
 * state and the direct-marketing opt-in, each answered as an Observable of an ApiResult. The two
 * form POSTs send a map as form fields, while the GETs put ids into the path or query.
 */
package service

import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.model.LoginModel
import com.lq.data.model.OptInDirectVicPolicy
import com.lq.data.model.PageBean
import com.lq.data.model.Site
import com.lq.data.model.WebClientAuthModel
import com.lq.data.model.param.DirectMarketingParam
import com.lq.data.net.model.ApiResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account and sites of the discover API.
 */
interface AppUpdater {
    /**
     * Each entry of map is sent as one form field of the sessions POST.
     */
    @FormUrlEncoded
    @POST("sessions")
    fun login(@FieldMap map: HashMap<String, String>): Observable<ApiResult<LoginModel>>

    @FormUrlEncoded
    @POST("web_client_auth")
    fun getWebClientAuth(@FieldMap map: HashMap<String, String>): Observable<ApiResult<WebClientAuthModel>>

    /**
     * A null siteId drops the site_id query, since Retrofit leaves out null query values; page
     * picks which page of the PageBean comes back.
     */
    @GET("customers/{customer_id}/sites")
    fun getSites(
        @Path("customer_id") userId: String,
        @Query("site_id") siteId: String?,
        @Query("page") page: Int
    ): Observable<ApiResult<PageBean<Site>>>

    /**
     * The customer and site ids go as query values here, not in the path, beside the where value.
     */
    @GET("device_and_battery")
    fun getDeviceAndBattery(
        @Query("where") methodChain: String,
        @Query("customer_id") userId: String,
        @Query("site_id") siteId: String?
    ): Observable<ApiResult<DeviceAndBatteryModel>>

    @POST("direct_marketing")
    fun optInDirectVic(@Body param: DirectMarketingParam): Observable<ApiResult<OptInDirectVicPolicy>>
}
