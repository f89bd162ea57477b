// Stand-in for the Sendbird Chat SDK's SendbirdPushHelper (the SDK is not served): what the SDK's push services
// hand over. A new push token is registered with the chat service for the connected user; a push message is
// logged (the app registers no push handler with the SDK: its chat pushes come through Firebase messaging).
package com.sendbird.android.push

import android.content.Context
import com.huawei.hms.push.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.log.Logger

object SendbirdPushHelper {
    @JvmName("onNewToken\$sendbird_release")
    internal fun onNewToken(token: String) {
        if (SendbirdChat.currentUser != null) SendbirdChat.registerPushToken(token, false, null)
    }

    @JvmName("onMessageReceived\$sendbird_release")
    internal fun onMessageReceived(context: Context, message: RemoteMessage) {
        Logger.d("push message received: " + message.dataOfMap)
    }
}
