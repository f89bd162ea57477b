// Stand-in for the Sendbird Chat SDK's internal command types (the SDK is not served): what its connection
// and session parts tell each other. Authentication commands (authenticating with a user id and token,
// authenticated with a session key and the services it covers) and connection commands.
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service

interface AuthenticationCommand

interface AuthenticatingCommand : AuthenticationCommand {
    val userId: String
    val authToken: String?
}

interface AuthenticatedCommand : AuthenticationCommand {
    val sessionKey: String?
    val services: List<Service>
}

abstract class ConnectionCommand
