/*
 * Applies the notification configuration response: AppSession's push-message flag gets true only
 * when new_message_status is exactly true, so a null or false value both pass false; errors change
 * nothing.
 */
package com.client.de.activity.container.fragments

import com.lq.data.model.NotificationsConfigModel
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import app.net.ApiResultObserver2 as ApiResultNewObserver
import app.session.AppSession

class NotificationsConfigSubscriber : ApiResultNewObserver<ApiResultNew<NotificationsConfigModel>>() {
    override fun onSuccess(t: ApiResultNew<NotificationsConfigModel>) {
        AppSession.instance.applyPushMessage(t.data.new_message_status == true)
    }

    override fun onError(e: ApiException?) {
    }
}
