// Stand-in for the Sendbird Chat SDK's connecting, reconnecting and logged-out socket states (the SDK is not
// served; the tree holds the two disconnected states). They keep what they are made with and, like the
// tree's states, a disconnect leads to LogoutState and a socket-only disconnect to ExternalDisconnectedState,
// each then telling the caller's handler.
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

/** A socket being opened: a disconnect logs out, a socket-only disconnect leaves it externally disconnected. */
internal abstract class OpeningState : SocketConnectionState {
    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        context.changeState(ExternalDisconnectedState)
        context.runHandler { handler?.onDisconnected() }
    }
}

/** Opening the socket for a connect call; [handler] is told once the connection is made or fails. */
internal class ConnectingState(val handler: ConnectHandler?, val userConnect: Boolean) : OpeningState() {
    override fun toString(): String = "ConnectingState(handler=$handler, userConnect=$userConnect)"
}

/** Opening the socket again after it went down. */
internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    val shouldCallReconnectEvent: Boolean = true
) : OpeningState() {
    override fun toString(): String =
        "ReconnectingState(lazyCallNotAllowed=$lazyCallNotAllowed, shouldCallReconnectEvent=$shouldCallReconnectEvent)"
}

/** Logged out: the socket is closed on entry, and a later disconnect only tells its handler. */
internal class LogoutState(val reason: LogoutReason) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        context.runHandler { handler?.onDisconnected() }
    }

    override fun toString(): String = "LogoutState(reason=$reason)"
}
