// Stand-in for the Sendbird Chat SDK's request queue (the SDK is not served): where the SDK's REST requests to
// the chat server go. The local chat service (com.sendbird.android.local) answers the SDK's own calls, not
// the REST API, so every request here fails with a SendbirdException, at once, as a request the server
// refused would. A command for the socket fails the same way: the local chat service opens no socket.
package com.sendbird.android.internal.network

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.SessionInterface
import com.sendbird.android.internal.network.client.CommandRouter
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.utils.Response
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

open class RequestQueue {
    private fun answer(request: Any): Response<JsonObject> =
        Response.Failure(SendbirdException("Not served by the local chat service: ${request.javaClass.simpleName}", ERR_REQUEST_FAILED))

    fun send(request: Any): Future<Response<JsonObject>> = CompletableFuture.completedFuture(answer(request))

    fun send(request: Any, handler: (Response<JsonObject>) -> Unit) {
        handler(answer(request))
    }

    /** Sends [request] under the sender's [requestId]. */
    fun send(request: Any, requestId: String?): Future<Response<JsonObject>> = send(request)

    /** Sends [request] and waits for its answer on the calling thread. */
    fun sendOnCurrentThread(request: Any): Response<JsonObject> = answer(request)

    /** Sends [command] over the socket; the handler gets the reply command. */
    fun send(cancelOnSocketDisconnection: Boolean, command: SendSBCommand, handler: (Response<ReceiveSBCommand>) -> Unit) {
        handler(Response.Failure(SendbirdException("No socket to the local chat service: ${command.commandType}", ERR_REQUEST_FAILED)))
    }

    /** Sends [command] over the socket; [handler] gets the reply command. */
    fun send(cancelOnSocketDisconnection: Boolean, command: SendSBCommand, handler: ResponseHandler) {
        send(cancelOnSocketDisconnection, command) { result: Response<ReceiveSBCommand> -> handler.onResult(result) }
    }

    companion object {
        const val ERR_REQUEST_FAILED = 800220
    }
}

/** The queue SendbirdChatMainProvider builds for a context, its command router and session; it answers as [RequestQueue]. */
class RequestQueueImpl(val context: SendbirdContext, val commandRouter: CommandRouter, val sessionInterface: SessionInterface) : RequestQueue() {
    /** The SDK's form with its defaulted arguments ([mask] names those left to their defaults). */
    constructor(
        context: SendbirdContext, commandRouter: CommandRouter, sessionInterface: SessionInterface,
        unused1: Any?, unused2: Any?, mask: Int, marker: Any?
    ) : this(context, commandRouter, sessionInterface)
}
