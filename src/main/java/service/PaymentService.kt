/*
 * Declares one Retrofit POST that sends a PaymentParam, converted to the request body, to
 * payments.
 */
package service

import com.lq.data.model.param.PaymentParam
import com.lq.data.net.model.ApiResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentService {
    @POST("payments")
    fun submitPayment(@Body payment: PaymentParam): Observable<ApiResult<Any>>
}
