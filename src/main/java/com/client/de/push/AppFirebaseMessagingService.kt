/*
 * Receives Firebase messages and token refreshes, and turns each message into a local
 * notification. The context is wrapped with the session locale, so the strings read through
 * getString resolve in that language. showNotification works only for logged-in users. It lets
 * ChatHelper classify the message as a chat end, a chat message or anything else, then sets the
 * text, the extras and the tap PendingIntent. It posts the notification only when the session or
 * message rules set isPushData.
 */
package com.client.de.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import app.chart.ChatHelper
import app.chart.PushTokenHelper
import app.dialog.LocaleContextWrapper
import app.session.AppSession

import com.client.de.R
import com.client.de.activity.container.ContainerActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import zendesk.chat.PushData

class AppFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG: String = "AppFirebaseMessagingSer"
    private val requestCode = 0x29
    /**
     * Set once per service instance from the current millis cut to Int. All notifications other
     * than chat messages from this instance share it, so a newer one replaces an older one.
     */
    private val notificationId = System.currentTimeMillis().toInt()
    private val channelId ="DiscoverEnergyAppChannelId"
    private val channelName ="DiscoverEnergyAppChannelId"

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, AppSession.getInstance().locale))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        showNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A rotated token is registered on the session (registerPush) with the new token.
        AppSession.getInstance().registerPush(token)
    }

    /**
     * 通知
     */
    private fun showNotification(remoteMessage: RemoteMessage) {
        // Without a NotificationManager the message is dropped silently.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager? ?: return
        // Messages that arrive while logged out are discarded, not queued.
        if (!AppSession.getInstance().isLoggedIn) {
            return
        }
        var id = notificationId
        // 构造notification
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // 8.0之后的需要设置channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again on every message is allowed, but Android keeps the
            // importance and vibration that an existing channel was first created with.
            val notifyChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notifyChannel.enableVibration(true)
            // Wait 0 ms, vibrate 200 ms, pause 100 ms, then vibrate 200 ms.
            notifyChannel.vibrationPattern = longArrayOf(0, 200, 100, 200)
            builder.setChannelId(channelId)
            notificationManager.createNotificationChannel(notifyChannel)
        } else {
            // Before Android O this replaces the PRIORITY_MAX set on the builder above.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // 处理聚合问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val group = "group"
            // Every notification joins the same group and none is a summary.
            builder.setGroupSummary(false).setGroup(group)
        }
        val pushDefaultPage = "OPEN_DE_PUSH_DEFAULT_PAGE"
        // 点击消息要跳转的页面，可以传值。
        val toTarget = Intent()
        // The target has no explicit class, so the system resolves it by this action.
        toTarget.action = pushDefaultPage
        // 传值信息
        val bundle = Bundle()
        var isPushData = false
        // site_ids 字段为电站开启通知
        val pushData = ChatHelper.handlePushMessage(remoteMessage)
        // A null pushData, meaning not a chat push, falls to the else branch.
        when (pushData?.type) {
            PushData.Type.END -> {
                builder.setContentTitle(getString(R.string.chat_title))
                builder.setContentText(getText(R.string.push_message_closed_body))
                bundle.putString("notifity_type", "message")
                bundle.putString("message_status", "message_end")
                // Whether chat notifications appear depends on the session's pushMessage2 flag.
                isPushData = AppSession.getInstance().pushMessage2

                toTarget.putExtras(bundle)
                val pendingIntent = createPendingIntent(toTarget, this)
                builder.setContentIntent(pendingIntent)
            }
            PushData.Type.MESSAGE -> {
                builder.setContentTitle(getString(R.string.chat_title))
                builder.setContentText(getString(R.string.push_message_open_body))
                bundle.putString("notifity_type", "message")
                bundle.putString("message_status", "message_open")
                isPushData = AppSession.getInstance().pushMessage2
                toTarget.putExtras(bundle)
                // When ContainerActivity is not open, getActivities starts it first and then the
                // target on top, so Back leads into the container. Request code 1 is fixed for
                // every chat notification.
                if (!PushTokenHelper.isContainerActivityOpen()) {
                    //打开我客服点击通知
                    val action1Intent = Intent()
                    action1Intent.setClass(this, ContainerActivity::class.java)
                    val pendingIntent = PendingIntent.getActivities(
                        this, 1, arrayOf(action1Intent, toTarget),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    builder.setContentIntent(pendingIntent)
                } else {
                    toTarget.putExtras(bundle)
                    val pendingIntent = createPendingIntent(toTarget, this)
                    builder.setContentIntent(pendingIntent)
                }
                // A fixed id makes each new chat message notification replace the previous one.
                id = 87992
            }
            else -> {
                // Site notifications are shown when the session has no device, or when its device
                // has at least one site. A device with no sites suppresses them. Other data
                // messages are always shown.
                isPushData = if (remoteMessage.data.containsKey("site_ids")) {
                    //电源通知
                    val siteIds = remoteMessage.data["site_ids"]
                    if(AppSession.getInstance().device!=null){
                        AppSession.getInstance().device?.sites?.isNotEmpty()==true
                    }else{
                        true
                    }
                } else {
                    //  App通知
                    true
                }
                if (!TextUtils.isEmpty(remoteMessage.notification?.title)) {
                    builder.setContentTitle(remoteMessage.notification?.title)
                    // The title is also passed to the tapped screen under its own key.
                    bundle.putString("notification_title_cus", remoteMessage.notification?.title)
                }
                if (!TextUtils.isEmpty(remoteMessage.notification?.body)) {
                    builder.setContentText(remoteMessage.notification?.body)
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    builder.setStyle(bigTextStyle.bigText(remoteMessage.notification?.body))
                }
                // Every data entry is copied into the extras, and any entry with the key
                // notification_title_cus overwrites the title put there above.
                remoteMessage.data.forEach {(key,value)->
                    bundle.putString(key,value)
                }
                toTarget.putExtras(bundle)
                val pendingIntent = createPendingIntent(toTarget, this)
                builder.setContentIntent(pendingIntent)
            }
        }
        // The notification is dismissed when tapped.
        builder.setAutoCancel(true)
        // The builder is fully prepared even when the notification is then suppressed.
        if (isPushData) {
            notificationManager.notify(id, builder.build())
        }
    }

    private fun createPendingIntent(toTarget: Intent?, context: Context?): PendingIntent {
        // From Android S a mutability flag is required, so FLAG_IMMUTABLE is combined with
        // FLAG_UPDATE_CURRENT there.
        val flagImmutable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // A request code taken from the current time gives each notification its own PendingIntent,
        // so every notification opens the target with its own push's extras.
        return PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), toTarget, flagImmutable
        )
    }

    companion object
}
