/*
 * Models a disconnected state that holds no data of its own and leaves only on an explicit
 * request. On entry it asks the context to disconnect. connect moves to a connecting state and
 * disconnect moves to a logout state, while reconnect leaves only when forced.
 * InternalDisconnectedState.disconnectWebSocket switches into this state. Here the foreground,
 * network and dispatch events only delegate to super, so none of them starts a reconnect from this
 * object.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

/**
 * A singleton object, so every entry into this state shares one instance; it carries no cause or
 * bypass data.
 */
internal object ExternalDisconnectedState : SocketConnectionState {
    override val stateName: String
        get() = super.stateName

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
    }

    override fun onLogiReceived(
        context: ConnectionManagerContext,
        command: LogiEventCommand
    ) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(
        context: ConnectionManagerContext,
        connected: Boolean
    ) {
        super.onNetworkConnected(context, connected)
    }

    override fun onNetworkDisconnected(context: ConnectionManagerContext) {
        super.onNetworkDisconnected(context)
    }

    override fun onSessionError(
        context: ConnectionManagerContext,
        e: SendbirdException
    ) {
        super.onSessionError(context, e)
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        super.onWebSocketClosedUnexpectedly(context)
    }

    override fun onWebSocketFailedUnexpectedly(
        context: ConnectionManagerContext,
        e: SendbirdException
    ) {
        super.onWebSocketFailedUnexpectedly(context, e)
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext) {
        super.onWebSocketOpened(context)
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Runs after super.onCreate, so the default entry handling comes first and then the
        // context is asked to tear down any remaining connection.
        context.tryDisconnect()
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        // The handler is passed into the new ConnectingState rather than invoked here.
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The state change happens before the handler is scheduled, so by the time onDisconnected
        // runs the manager is already in LogoutState.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(
        context: ConnectionManagerContext,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // Already disconnected from the socket, so the state stays as it is; the callback is still
        // delivered through runHandler, and a null handler simply results in nothing being called.
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, force: Boolean) {
        super.reconnect(context, force)
        // A non-forced request is ignored after super runs. For example, reconnect(ctx, false)
        // stays here, while reconnect(ctx, true) switches to ReconnectingState(false).
        if (force) {
            context.changeState(ReconnectingState(false))
        }
    }
}
