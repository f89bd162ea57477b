package com.app.dream11.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import common.ActiveChatTracker
import o.IMainProcessServer

/**
 * The main process's server for the app's other processes (bound by o.MainProcessConnection): a chat
 * group may notify unless its chat window is the one open in this process.
 */
class MainProcessServerService : Service() {
    private val binder = object : IMainProcessServer.Stub() {
        override fun isEnabledFor(groupId: String?): Boolean =
            groupId != null && ActiveChatTracker.canShowNotification(groupId)
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
