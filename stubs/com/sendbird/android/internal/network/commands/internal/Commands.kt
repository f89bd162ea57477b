// Stand-in for the Sendbird Chat SDK's internal command types (the SDK is not served): what its connection
// and session parts tell each other. Authentication commands (authenticating with a user id and token,
// authenticated with a session key and the services it covers) and connection commands (reconnecting,
// disconnected by the app, logged out).
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.connection.LogoutReason

interface AuthenticationCommand : Command

interface AuthenticatingCommand : AuthenticationCommand {
    val userId: String
    val authToken: String?
}

interface AuthenticatedCommand : AuthenticationCommand {
    val sessionKey: String?
    val services: List<Service>
}

abstract class ConnectionCommand : Command

/** The socket is being opened again after it went down. */
class ReconnectingCommand : ConnectionCommand() {
    override fun toString(): String = "ReconnectingCommand"
}

/** The socket was closed by the app's disconnectWebSocket. */
object ExternalDisconnectedCommand : ConnectionCommand() {
    override fun toString(): String = "ExternalDisconnectedCommand"
}

/** The user was logged out, for [reason]. */
data class LogoutCommand(val reason: LogoutReason) : ConnectionCommand()
