/*
 * Stores the access token from a successful web client auth response in AppSession via
 * setVersionTag; a failed result or an error leaves the session unchanged.
 */
package com.client.de.activity.container.fragments

import com.lq.data.model.WebClientAuthModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResult
import app.net.ApiResultObserver
import app.session.AppSession

class WebClientAuthSubscriber : ApiResultObserver<ApiResult<WebClientAuthModel>>() {
    override fun onSuccess(t: ApiResult<WebClientAuthModel>) {
        if (t.isSuccess) {
            AppSession.instance.setVersionTag(t.data?.access_token)
        }
    }

    override fun onError(e: ApiException?) {
    }
}
