// Stand-in for the Sendbird Chat SDK's SendbirdContext (the SDK is not served): what the SDK's parts share,
// the application, its app id, the connected user (SendbirdChat's), the request queue, the file-auth key, the
// options (timeouts) and whether the connection (the local chat service's, standing for the socket) is open.
package com.sendbird.android.internal.main

import android.content.Context
import com.sendbird.android.ConnectionState
import com.sendbird.android.InitParams
import com.sendbird.android.SendbirdChat
import com.sendbird.android.SendbirdChatOptions
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.user.User
import java.util.concurrent.atomic.AtomicBoolean

class SendbirdContext(val appId: String, val applicationContext: Context) {
    /** The context SendbirdChatMainProvider builds for an init, with its network receiver and broadcaster. */
    constructor(initParams: InitParams, networkReceiver: NetworkReceiver, broadcaster: Broadcaster, isActive: Boolean) :
        this(initParams.appId, initParams.context.applicationContext)

    val currentUser: User? get() = SendbirdChat.currentUser
    val requestQueue: RequestQueue = RequestQueue()

    /** The key a file URL that needs auth carries; the local chat service gives none. */
    var eKey: String? = null

    val options: SendbirdChatOptions = SendbirdChatOptions()

    fun isWebSocketConnected(): AtomicBoolean = AtomicBoolean(SendbirdChat.getConnectionState() == ConnectionState.OPEN)
}
