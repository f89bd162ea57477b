package com.app.dream11.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Told when the user dismisses a chat notification: the chats' kept notifications are cleared. */
class NotificationDeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        ChatNotificationHelper.clearNotifications(context)
    }
}
