/*
 * Models a disconnect that carries an optional ReconnectBypass and the exception that caused it.
 * Entry asks the context to disconnect. Once the state is dispatched, a non-null bypass switches
 * straight to ReconnectingState using the bypass's two flags. Returning to the foreground, a
 * reconnect call, or a network-connected event start reconnecting; the network case also requires
 * network-aware reconnection to be enabled. disconnectWebSocket instead hands off to
 * ExternalDisconnectedState, whose event overrides only call super.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * [InternalDisconnectedState] contains the [reconnectBypass] and [cause] of the disconnection.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null
) : SocketConnectionState {
    override val stateName: String
        get() = super.stateName

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
    }

    override fun onLogiReceived(
        context: ConnectionManagerContext,
        command: LogiEventCommand
    ) {
        super.onLogiReceived(context, command)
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
        // Teardown is requested on creation, before onStateDispatched can possibly move on to
        // reconnecting.
        context.tryDisconnect()
    }

    /**
     * Runs after the state has been installed, which is why the bypass transition is made here
     * rather than in onCreate.
     */
    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // With a null bypass the state remains in place and waits for an event. With a non-null
        // bypass, its lazyCallNotAllowed and shouldCallReconnectEvent values are forwarded
        // unchanged.
        reconnectBypass?.let {
            context.changeState(
                ReconnectingState(
                    it.lazyCallNotAllowed,
                    it.shouldCallReconnectEvent
                )
            )
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // Changing state first means the handler observes the manager already in LogoutState.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(
        context: ConnectionManagerContext,
        handler: DisconnectHandler?
    ) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // Moving to ExternalDisconnectedState stops the foreground and network reconnect triggers
        // in this class from applying afterwards. The handler is then run via runHandler.
        context.changeState(ExternalDisconnectedState)
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, force: Boolean) {
        super.reconnect(context, force)
        // Unlike ExternalDisconnectedState, this transition does not depend on force; the flag is
        // only passed to super.
        context.changeState(ReconnectingState(false))
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // Coming to the foreground reconnects unconditionally with the same false argument that
        // reconnect uses.
        context.changeState(ReconnectingState(false))
    }

    override fun onNetworkConnected(
        context: ConnectionManagerContext,
        connected: Boolean
    ) {
        super.onNetworkConnected(context, connected)
        // Both conditions are needed. connected=false stays here, and connected=true with
        // network-aware reconnection off also stays; only true with it on reaches
        // ReconnectingState(true).
        if (connected && context.isNetworkAwarenessReconnection()) {
            context.changeState(ReconnectingState(true))
        }
    }

    override fun toString(): String {
        // Includes both constructor values, so a logged state shows whether a bypass was set and
        // what caused the disconnect.
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
