/*
 * Clears a status-bar notification, checks whether a container activity is open, and fetches the
 * push token. fetchToken asks Firebase Messaging for the token and passes it to
 * AppSession.registerPush while the user is logged in. Failed requests are retried through
 * tokenRetryCount.
 */
package app.chart

import android.app.NotificationManager
import android.content.Context
import app.dialog.ActivityJumper
import app.session.AppSession
import com.client.de.activity.container.ContainerActivity
import com.client.de.activity.summary.SummaryContainerActivity
import com.google.firebase.messaging.FirebaseMessaging

object PushTokenHelper {
    /**
     * Shared across calls, and reset to zero on success, so the limit counts consecutive failures.
     */
    private var tokenRetryCount = 0

    /**
     * 去掉状态栏上的Icon
     */
    @JvmStatic
    fun cancelNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(2 * 43996)
    }

    /**
     * 是否已打开 ContainerActivity 或 SummaryContainerActivity
     */
    @JvmStatic
    fun isContainerActivityOpen(): Boolean =
        ActivityJumper.getInstance().isActivityOpen(ContainerActivity::class.java) || ActivityJumper.getInstance().isActivityOpen(SummaryContainerActivity::class.java)

    @JvmStatic
    fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (AppSession.instance.isLoggedIn()) {
                if (task.isSuccessful) {
                    val token: String? = task.result
                    tokenRetryCount = 0
                    token?.let {
                        AppSession.instance.registerPush(it)
                    }
                } else {
                    // Allows at most ten retries after the first attempt. When the session is
                    // logged out, the code neither retries nor registers.
                    if (tokenRetryCount < 10) {
                        tokenRetryCount++
                        fetchToken()
                    }
                }
            }
        }
    }
}
