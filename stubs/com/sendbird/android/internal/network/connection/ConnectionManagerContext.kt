// Stand-in for the Sendbird Chat SDK's ConnectionManagerContext (the SDK is not served): what a socket
// connection state may ask of the connection manager that holds it (the members the tree's states call).
package com.sendbird.android.internal.network.connection

import com.sendbird.android.internal.network.connection.state.SocketConnectionState

internal interface ConnectionManagerContext {
    /** Leaves the current state for [state]; false when the manager keeps its state. */
    fun changeState(state: SocketConnectionState): Boolean

    /** Closes the socket if one is open. */
    fun tryDisconnect()

    /** Runs a user handler (on the thread the manager delivers callbacks on). */
    fun runHandler(handler: () -> Unit)

    /** Whether a network coming back starts a reconnect. */
    fun isNetworkAwarenessReconnection(): Boolean
}
