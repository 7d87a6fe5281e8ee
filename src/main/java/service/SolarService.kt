/*
 * Declares the Retrofit GETs for a site's solar system and its chart data, both with customer and
 * site in the path.
 */
package service

import com.lq.data.model.SolarChartData
import com.lq.data.model.SolarSystemModel
import com.lq.data.net.model.ApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SolarService {
    /**
     * A null sn drops the sn query in both calls, so no sn parameter is sent.
     */
    @GET("customers/{customer_id}/sites/{site_id}/solar_system")
    fun getSolarSystem(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("sn") sn: String?
    ): Observable<ApiResult<SolarSystemModel>>

    @GET("customers/{customer_id}/sites/{site_id}/solar_chart")
    fun getSolarChart(
        @Path("customer_id") userId: String,
        @Path("site_id") siteId: String,
        @Query("type") type: String,
        @Query("date") dateStr: String,
        @Query("sn") sn: String?
    ): Observable<ApiResult<SolarChartData>>
}
