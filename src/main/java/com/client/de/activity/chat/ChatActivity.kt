/*
 * Routed entry point that opens chat through ChatHelper, cancels the notification through
 * PushTokenHelper, and finishes inside onCreate without setting a layout.
 */
package com.client.de.activity.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.chart.ChatHelper
import app.chart.PushTokenHelper

@Route(path = "/de/chat")
class ChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatHelper.openChat(this)
        PushTokenHelper.cancelNotification(this)
        finish()
    }
}
