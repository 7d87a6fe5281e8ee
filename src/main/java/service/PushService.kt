/*
 * Declares the Retrofit calls that register a push token and read or change notification settings,
 * each answered as an ApiResultNew. Each setting PUT sends its values as form fields to its own
 * path.
 */
package service

import com.lq.data.model.NotificationsConfigModel
import com.lq.data.net.model.ApiResultNew
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Push token and notification settings of the data API.
 */
interface PushService {
    /**
     * The token goes as the single form field named token.
     */
    @FormUrlEncoded
    @POST("push_tokens")
    fun registerPushToken(@Field("token") token: String): Observable<ApiResultNew<Any>>

    @GET("notification_settings")
    fun getNotificationsConfig(): Observable<ApiResultNew<NotificationsConfigModel>>

    /**
     * A null maxAmount leaves the max_amount field out, so only status is sent.
     */
    @FormUrlEncoded
    @PUT("notification_settings/price")
    fun updatePushSettings(@Field("status") status: Int, @Field("max_amount") maxAmount: Int?): Observable<ApiResultNew<Any>>

    @FormUrlEncoded
    @PUT("notification_settings/bill_overdue")
    fun updatePushStatus(@Field("status") status: Int): Observable<ApiResultNew<Any>>

    @FormUrlEncoded
    @PUT("notification_settings/new_message")
    fun updateDeviceStatus(@Field("status") status: Int): Observable<ApiResultNew<Any>>

    @FormUrlEncoded
    @PUT("notification_settings/facebook")
    fun updateAppStatus(@Field("status") status: Int): Observable<ApiResultNew<Any>>
}
