// Stand-in for the Sendbird Chat SDK's LogiCommand (the SDK is not served): the login command sent over the
// socket to get a new session key, with the user's auth token and whether the session may expire.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.generateRequestId

class LogiCommand(val authToken: String?, val expiringSession: Boolean) :
    SendSBCommand(CommandType.LOGI, generateRequestId()) {
    override fun getBody(): JsonObject = JsonObject().apply {
        if (authToken != null) addProperty("token", authToken)
        addProperty("expiring_session", if (expiringSession) 1 else 0)
    }

    override fun toString(): String = "LogiCommand(requestId=$requestId, expiringSession=$expiringSession)"
}
