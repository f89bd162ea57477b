// Stand-in for the Sendbird Chat SDK's SocketConnectionState (the SDK is not served): one state of the socket
// connection's state machine. Each event has a default that only logs it; a state overrides the events it
// acts on. disconnect and disconnectWebSocket have no default: every state says where they lead.
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

internal interface SocketConnectionState {
    val stateName: String get() = javaClass.simpleName

    fun onCreate(context: ConnectionManagerContext) { Logger.v("[$stateName] onCreate()") }
    fun onDestroy(context: ConnectionManagerContext) { Logger.v("[$stateName] onDestroy()") }
    fun onStateDispatched(context: ConnectionManagerContext) { Logger.v("[$stateName] onStateDispatched()") }
    fun onStateTimedOut(context: ConnectionManagerContext) { Logger.v("[$stateName] onStateTimedOut()") }
    fun onEnterForeground(context: ConnectionManagerContext) { Logger.v("[$stateName] onEnterForeground()") }
    fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onEnterBackgroundAfterBcDuration()")
    }
    fun onNetworkConnected(context: ConnectionManagerContext, connected: Boolean) {
        Logger.v("[$stateName] onNetworkConnected(connected: $connected)")
    }
    fun onNetworkDisconnected(context: ConnectionManagerContext) { Logger.v("[$stateName] onNetworkDisconnected()") }
    fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        Logger.v("[$stateName] onLogiReceived($command)")
    }
    fun onSessionRefreshed(context: ConnectionManagerContext) { Logger.v("[$stateName] onSessionRefreshed()") }
    fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        Logger.v("[$stateName] onSessionError($e)")
    }
    fun onWebSocketOpened(context: ConnectionManagerContext) { Logger.v("[$stateName] onWebSocketOpened()") }
    fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onWebSocketClosedUnexpectedly()")
    }
    fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, e: SendbirdException) {
        Logger.v("[$stateName] onWebSocketFailedUnexpectedly($e)")
    }
    fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        Logger.v("[$stateName] connect(handler: $handler)")
    }
    fun reconnect(context: ConnectionManagerContext, force: Boolean) {
        Logger.v("[$stateName] reconnect(force: $force)")
    }

    fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?)
    fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?)
}
