/*
 * Fetches web client credentials with the session's auth parameters and publishes the access token
 * through a single-shot live event. The isToast flag decides whether a loading indicator is shown
 * and whether network errors reach the user as tips messages.
 */
package com.client.de.mvvm.vm

import android.app.Application

import app.data.repository.RemoteDataRepository
import app.net.ApiResultObserver
import app.session.AppSession

import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.model.WebClientAuthModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class CommonWebActivityViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

    val accessTokenEvent = SingleLiveEvent<String>()
    fun requestAccessToken(isToast: Boolean) {
        if (isToast) {
            showLoading()
        }
        // The model is force-unwrapped, so a view model built with a null repository throws here.
        addSubscribe(model!!.getWebClientAuth(AppSession.getInstance().authParams).subscribeWith(object :
            ApiResultObserver<ApiResult<WebClientAuthModel>>() {
            override fun onError(e: ApiException?) {
                // Runs even when isToast was false and showLoading was never called.
                dismissLoading()
                if (isToast) {
                    // A null exception posts nothing.
                    e?.let { TipsMessage(it.code, it.displayMessage) }?.let { postTipsMessage(it) }
                }
            }

            override fun onSuccess(t: ApiResult<WebClientAuthModel>) {
                dismissLoading()
                if (t.isSuccess) {
                    // A successful result with null data posts a null token.
                    accessTokenEvent.postValue(t.data?.access_token)
                } else {
                    // A business-level failure is always shown, whatever isToast says.
                    postTipsMessage(TipsMessage(t.code, t.msg))
                }
            }
        }))
    }

}
