/*
 * Wraps Zendesk Chat so the app can init it, handle push, register tokens and open messaging.
 * initChat sets up the Chat singleton, and its providers then supply push handling, token
 * registration and the visitor profile used when opening messaging. Both push paths first call
 * ensurePushProvider, which caches the provider lazily in pushProvider. While Chat has no
 * providers, that field stays null and the push calls do nothing.
 */
package app.chart

import android.content.Context
import app.session.AppSession
import com.google.firebase.messaging.RemoteMessage
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.PushData
import zendesk.chat.PushNotificationsProvider
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

object ChatHelper {
    /**
     * Stays null until ensurePushProvider finds Chat providers, and once set it is not replaced.
     */
    private var pushProvider: PushNotificationsProvider? = null

    @JvmStatic
    fun handlePushMessage(remoteMessage: RemoteMessage): PushData? {
        ensurePushProvider()
        // Returns null when no provider is available, and otherwise returns whatever the provider
        // makes of the message data map.
        return pushProvider?.processPushNotification(remoteMessage.data)
    }

    @JvmStatic
    fun initChat(context: Context) {
        Chat.INSTANCE.init(context, "YOUR_ZENDESK_ACCOUNT_KEY", "YOUR_ZENDESK_APP_ID")
    }

    @JvmStatic
    fun registerPushToken(token: String) {
        registerPushToken(token, true)
    }

    private fun registerPushToken(token: String, retryOnError: Boolean) {
        ensurePushProvider()
        // On error the same token is registered once more straight away, and not again after that.
        pushProvider?.registerPushToken(token, object : ZendeskCallback<Void>() {
            override fun onError(error: ErrorResponse?) {
                if (retryOnError) registerPushToken(token, false)
            }

            override fun onSuccess(result: Void?) {
            }
        })
        // Runs straight after the registration request is sent, without waiting for its result,
        // and runs again inside a retry. It is skipped when providers are unavailable.
        Chat.INSTANCE.providers()?.connectionProvider()?.connect()
    }

    @JvmStatic
    fun openChat(context: Context) {
        val configuration = ChatConfiguration.builder()
                .withTranscriptEnabled(false)
                .withOfflineFormEnabled(true)
                .withPreChatFormEnabled(false)
                .build()
        // Unlike the push paths, this asserts that providers exist, so openChat throws when
        // Chat.INSTANCE.providers() returns null. The visitor name and email come from the current
        // session.
        Chat.INSTANCE.providers()!!.profileProvider()
                .setVisitorInfo(VisitorInfo.builder()
                        .withName(AppSession.instance.getSiteDisplayName())
                        .withEmail(AppSession.instance.account)
                        .build(), null)
        MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(context, configuration)
    }

    /**
     * While the cached provider is null, every call retries the lookup.
     */
    fun ensurePushProvider() {
        if (pushProvider == null) {
            pushProvider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
        }
    }
}
