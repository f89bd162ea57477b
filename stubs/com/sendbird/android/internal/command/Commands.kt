// Stand-in for the Sendbird Chat SDK's internal app-state commands (the SDK is not served): the app came to the
// foreground, the network came back, a notification collection is asked to refresh; each says whether the SDK
// is working over its web socket (the local chat service opens none).
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.Command

class EnterForegroundCommand(private val usingWebSocket: Boolean = false) : Command {
    fun isUsingWebSocket(): Boolean = usingWebSocket
}

class NetworkConnectedCommand(private val usingWebSocket: Boolean = false) : Command {
    fun isUsingWebSocket(): Boolean = usingWebSocket
}

class RefreshNotificationCollectionCommand(private val usingWebSocket: Boolean = false) : Command {
    fun isUsingWebSocket(): Boolean = usingWebSocket
}
