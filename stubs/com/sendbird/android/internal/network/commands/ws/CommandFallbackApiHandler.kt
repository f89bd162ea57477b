// Stand-in for the Sendbird Chat SDK's CommandFallbackApiHandler (the SDK is not served): the REST call a socket
// command may fall back to, giving the reply the socket would have.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.exception.SendbirdException

fun interface CommandFallbackApiHandler {
    @Throws(SendbirdException::class)
    fun runFallbackApi(): ReceiveSBCommand
}
