// Stand-in for the Sendbird Chat SDK's received socket commands (the SDK is not served): a command of a kind
// with its JSON body, as the socket (or an API call standing in for it) delivered it; the login reply
// (LOGI: the login info, or the error it carries) and the session-expiry notice (EXPR: its reason code).
// The local chat service opens no socket, so nothing delivers one; the SDK's parts that read them compile.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.CommandType

open class ReceiveSBCommand @JvmOverloads constructor(
    val commandType: CommandType,
    @get:JvmName("getJson\$sendbird_release") internal val json: JsonObject,
    val fromFallbackApi: Boolean = false
) : Command {
    override fun toString(): String = "ReceiveSBCommand(commandType=$commandType, fromFallbackApi=$fromFallbackApi)"
}

internal sealed class LogiEventCommand(json: JsonObject) : ReceiveSBCommand(CommandType.LOGI, json) {
    class Succeeded(val loginInfo: LoginInfo) : LogiEventCommand(loginInfo.json)
    class Failed(json: JsonObject, val exception: SendbirdException) : LogiEventCommand(json)
}

/** The session expired; [reason] is the server's code (a missing one counts as the key having expired). */
class SessionExpiredCommand(json: JsonObject) : ReceiveSBCommand(CommandType.EXPR, json) {
    val reason: Int = json.get("reason")?.takeIf { it.isJsonPrimitive }?.asInt ?: SESSION_KEY_EXPIRED

    companion object {
        const val SESSION_KEY_EXPIRED = 400309
    }
}
