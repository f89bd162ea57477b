package com.app.dream11.chat

import com.app.dream11.dream11.DreamApplication
import com.sendbird.android.InitParams
import com.sendbird.android.SendbirdChat

/**
 * Sets up the chat SDK once: its app id comes from the setting "sendbird.app.id" (the local chat
 * service takes any id).
 */
class SendbirdConnectionService {
    fun initialise(success: () -> Unit, failure: () -> Unit) {
        val appId = System.getProperty("sendbird.app.id", "local")
        SendbirdChat.init(InitParams(appId, DreamApplication.getInstance(), false)) { e ->
            if (e == null) success() else failure()
        }
    }

    companion object {
        private val shared by lazy { SendbirdConnectionService() }

        @JvmStatic
        fun getInstance(): SendbirdConnectionService = shared
    }
}
