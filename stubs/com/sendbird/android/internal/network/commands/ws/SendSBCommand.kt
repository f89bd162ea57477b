// Stand-in for the Sendbird Chat SDK's SendSBCommand (the SDK is not served): a command sent over the SDK's
// socket, of a kind, under a request id, with a JSON body.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.internal.network.commands.CommandType

abstract class SendSBCommand(val commandType: CommandType, val requestId: String?) {
    abstract fun getBody(): JsonObject
}
