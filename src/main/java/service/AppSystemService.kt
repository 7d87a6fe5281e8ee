/*
 * Declares one Retrofit GET that asks for the version record of an app type, sending the installed
 * version name as a query value.
 */
package service

import com.lq.data.model.AppVersion
import com.lq.data.net.model.ApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppSystemService {
    @GET("app_versions/{app_type}")
    fun getAppVersion(@Path("app_type") appType: String, @Query("version_name") versionName: String): Observable<ApiResult<AppVersion>>
}
