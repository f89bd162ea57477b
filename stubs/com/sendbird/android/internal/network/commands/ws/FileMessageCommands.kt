// Stand-in for the Sendbird Chat SDK's file-message socket commands (the SDK is not served): the FILE command that
// sends an uploaded file message of a channel (its JSON body, under its request id; the REST request it falls back
// to), and the replies: a new message (a message's JSON, which MessageFactory reads by the command's kind), and a
// file message, also as the fallback API's answer. The local chat service opens no socket, so a send fails.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.user.User

class SendFileMessageCommand(requestId: String, val channelUrl: String, private val body: JsonObject) :
    SendSBCommand(CommandType.FILE, requestId) {
    /** The command's JSON body as text. */
    val payload: String get() = body.toString()

    /** The REST call run when the socket can't deliver the command; none unless the sender sets one. */
    var fallbackApiHandler: CommandFallbackApiHandler? = null

    override fun getBody(): JsonObject = body

    /** The REST request that sends the same message. */
    fun toSendFileMessageRequest(isOpenChannel: Boolean, currentUser: User?): SendFileMessageRequest =
        SendFileMessageRequest(isOpenChannel, channelUrl, requestId ?: "", body, currentUser)

    override fun toString(): String = "SendFileMessageCommand(requestId=$requestId, channelUrl=$channelUrl)"
}

open class ReceivedNewMessageCommand @JvmOverloads constructor(
    commandType: CommandType,
    json: JsonObject,
    fromFallbackApi: Boolean = false
) : ReceiveSBCommand(commandType, json, fromFallbackApi) {
    /** The message's JSON as text. */
    val payload: String get() = json.toString()
}

class ReceivedFileMessageCommand(payload: String, fromFallbackApi: Boolean) :
    ReceivedNewMessageCommand(CommandType.FILE, JsonParser.parseString(payload).asJsonObject, fromFallbackApi)
