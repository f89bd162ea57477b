/*
 * Sends file messages one at a time per channel, in the order they were enqueued. Callers enqueue
 * an Item that holds a pending message and, once its upload is ready, a send command. Each enqueue
 * calls sendFileMessageWithOrder, which takes the head of that channel's queue only when its
 * command is set and no send is in flight. The command goes through the channel manager's request
 * queue, optionally with a fallback that posts the same content over the API. The reply becomes a
 * file message, caches and channel state are updated, and the Item's handler runs before the next
 * item is tried.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.SendingStatus
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

/**
 * FileMessageCommandQueue is used to guarantee the processing order of Pending File Messages.
 *
 * When enqueue() is called, the item is put into the sendingFileMessagesMap.
 * At the end of the lines of the enqueue function, the sendFileMessageWithOrder() is always called
 * to guarantee the order by dequeuing the elements of the sendingFileMessagesMap by taking the oldests.
 */
internal class FileMessageCommandQueue(
    val context: SendbirdContext,
    val channelManager: ChannelManager
) {
    /**
     * Per-channel FIFO whose insertion order is the send order; an item stays here from enqueue
     * until sendFileMessageWithOrder takes it for sending or remove drops it.
     */
    private val sendingFileMessagesMap: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<Item>> = ConcurrentHashMap()
    /**
     * True while a send for that channel is in flight; set in sendFileMessageWithOrder and cleared
     * when the head is not ready or when a send completes.
     */
    internal val isSendingFileMessageMap: ConcurrentMap<BaseChannel, Boolean> =
        ConcurrentHashMap()

    /**
     * Command is mutable and stays null until the upload is ready; nothing here watches it, so
     * after it is set the queue only moves when sendFileMessageWithOrder runs again.
     */
    internal data class Item(
        val pendingMessage: BaseFileMessage,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?,
        val handler: (Either<BaseFileMessage, SendbirdException>, fromFallbackApi: Boolean) -> Unit
    ) {
        override fun toString(): String {
            // Logs only the requestId, the flag and the command, leaving out the full pending
            // message and the handler lambda.
            return "Item(requestId=${pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }
    }

    /**
     * Adds Item.
     *
     * @param channel The [BaseChannel] object
     * @param item The [Item] object
     */
    internal fun enqueue(channel: BaseChannel, item: Item) {
        Logger.dev(
            "enqueue(channelUrl: ${channel.url}, item: $item)"
        )
        // Get-or-create: putIfAbsent returns the queue another thread stored first, and that queue
        // replaces the new one, so racing callers all add to the same queue.
        var queue = sendingFileMessagesMap[channel]
        if (queue == null) {
            queue = ConcurrentLinkedQueue()
            sendingFileMessagesMap.putIfAbsent(channel, queue)?.let {
                queue = it
            }
        }
        // Locking on the queue itself pairs with the peek-then-remove in sendFileMessageWithOrder,
        // so an add cannot interleave with that step.
        synchronized(queue!!) {
            queue!!.add(item)
        }
        // Called on every enqueue; it returns at once if a send is running or the head has no
        // command, so enqueuing a second item while the first is uploading only stores it.
        sendFileMessageWithOrder(channel)
    }

    /**
     * Removes Item.
     *
     * @param channel The [BaseChannel] object
     * @param item The [Item] object
     */
    internal fun remove(channel: BaseChannel, item: Item) {
        Logger.dev(
            "remove(channelUrl: ${channel.url}, item: $item)"
        )
        // Removal uses data class equality, comparing all four fields including the handler
        // reference; it does nothing if the channel has no queue or the item was already taken for
        // sending.
        sendingFileMessagesMap[channel]?.let { queue ->
            synchronized(queue) {
                queue.remove(item)
            }
        }
    }

    /**
     * Sends file messages in queue.
     *
     * Only one file message per channel is sent at a time; the next one is sent when the previous one has finished.
     *
     * @param channel The [BaseChannel] object
     */
    @Synchronized
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        // The method is synchronized on this instance, so this check and the following set cannot
        // interleave between threads, for every channel.
        if (isSendingFileMessageMap[channel] == true) {
            Logger.dev(
                "sendFileMessageWithOrder: return early because it's already sending"
            )
            return
        }
        isSendingFileMessageMap[channel] = true

        val queue = sendingFileMessagesMap[channel] ?: run {
            Logger.dev(
                "sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist"
            )
            return
        }
        // Example: with the queue [A without command, B with command], peek returns A, the flag is
        // reset and the method returns; B waits behind A even though it is ready. An empty queue
        // takes the same branch, because peek returns null.
        val item = synchronized(queue) {
            val item = queue.peek()
            Logger.dev(
                "sendFileMessageWithOrder: peeked: $item, ${item?.let { "reqId=${it.pendingMessage.requestId}, Ready=${it.command != null}" }}"
            )

            val command = item?.command
            if (command == null) {
                Logger.dev(
                    "sendFileMessageWithOrder: command is null. waiting for upload to complete. $item"
                )
                isSendingFileMessageMap[channel] = false
                return
            }
            // The item leaves the queue only once its command is known, so an item that is still
            // uploading keeps its place at the head.
            queue.remove(item)
            item
        } ?: return
        // On completion the handler runs first, then the flag is cleared and the method calls
        // itself, so the next item starts only after the caller has seen this result; the chain
        // stops when the queue is empty or its head is not ready.
        sendFileMessage(channel, item.command ?: return, item) { result, fromApi ->
            Logger.dev(
                "sendFileMessageWithOrder: onSent $result, fromApi=$fromApi"
            )
            item.handler(result, fromApi)
            isSendingFileMessageMap[channel] = false
            sendFileMessageWithOrder(channel)
        }
    }

    private fun sendFileMessage(
        channel: BaseChannel,
        command: SendFileMessageCommand,
        item: Item,
        changed: (Either<BaseFileMessage, SendbirdException>, fromFallbackApi: Boolean) -> Unit
    ) {
        // The fallback is built only when the item asks for it; it wraps a blocking API call that
        // rebuilds the request from the command, the open-channel flag of the pending message and
        // the current user.
        val fallbackApiHandler = if (item.useFallbackApi) {
            val isOpenChannel = item.pendingMessage.isOpenChannel
            CommandFallbackApiHandler {
                sendFileMessageApiBlocking(command.toSendFileMessageRequest(isOpenChannel, context.currentUser))
            }
        } else {
            null
        }
        // Assigned on every send, so this overwrites any handler already on the command with this
        // one or with null.
        command.fallbackApiHandler = fallbackApiHandler
        channelManager.requestQueue.send(
            true,
            command,
            object : ResponseHandler {
                override fun onResult(result: Response<Any>) {
                    // Exactly one of these flags is true for each result and picks the branch
                    // below.
                    val success = result is Response.Success
                    val failure = result is Response.Failure
                    when {
                        success -> {
                            result as Response.Success
                            val convertedResult = when {
                                /**
                                 * Converts the received command into a BaseFileMessage instance.
                                 */
                                result.value is ReceivedNewMessageCommand -> {
                                    /**
                                     * Steps:
                                     * 1 : Makes a BaseMessage via MessageFactory.createMessage using the received command.
                                     * 2 : Updates the sender, the channel's last message and the cached message.
                                     * 3 : Returns the message instance.
                                     */
                                    try {
                                        val receivedCommand = result.value as ReceivedNewMessageCommand
                                        Logger.dev(
                                            "handleNewMessageSent(command: $receivedCommand, channel: ${channel.summarizedToString()})"
                                        )
                                        // Builds the message from the received command using the
                                        // channel manager's context.
                                        val message = MessageFactory.`createMessage$sendbird_release`(
                                            channelManager.context,
                                            channelManager,
                                            receivedCommand
                                        )
                                        // A reply that is not a file message raises a
                                        // malformed-data exception, which the catch below turns
                                        // into a Failure.
                                        if (message !is BaseFileMessage) {
                                            val e = SendbirdMalformedDataException(
                                                "Failed to create BaseMessage in handleNewMessageResponse() with command [${receivedCommand.payload}]"
                                            )
                                            Logger.w(e.message)
                                            throw e
                                        }
                                        val currentUser = channelManager.context.currentUser
                                        // When the sent message belongs to the current user, the
                                        // current user's properties are refreshed from the sender
                                        // in the reply.
                                        if (BaseMessage.belongsTo(message, currentUser)) {
                                            val sender = message._sender
                                            if (sender != null && currentUser != null) {
                                                currentUser.updateProperties(sender)
                                            }
                                        }
                                        // Only group and feed channels get member and last-message
                                        // updates here; other channels go straight to the Success.
                                        if (channel is GroupChannel || channel is FeedChannel) {
                                            val lastMessageUpdated = channel.eitherGroupOrFeed { groupChannel ->
                                                val sender = message._sender
                                                val member = groupChannel.getMember(sender?.userId)
                                                if (sender != null && member != null) {
                                                    member.updateProperties(sender)
                                                }
                                                // The channel is upserted only when its last message
                                                // actually changed, but the message itself is
                                                // upserted and notified every time.
                                                val updated = groupChannel.setLastMessageByCreatedAt(message)
                                                if (updated) {
                                                    channelManager.channelCacheManager.upsertChannel(channel)
                                                }
                                                channelManager.channelCacheManager.upsertMessagesAndNotify(
                                                    channel,
                                                    listOf(message)
                                                )
                                                updated
                                            }
                                            // The result of eitherGroupOrFeed is compared with
                                            // true, so only a real last-message change broadcasts
                                            // onChannelChanged.
                                            if (lastMessageUpdated == true) {
                                                channelManager.broadcast {
                                                    onChannelChanged(channel)
                                                }
                                            }
                                        }
                                        Response.Success(message)
                                    } catch (e: SendbirdException) {
                                        // Only SendbirdException is caught here; any other
                                        // exception thrown above is not turned into a Failure.
                                        Response.Failure(e)
                                    }
                                }

                                else -> {
                                    // Any other success value, such as a different command type,
                                    // is reported as a malformed-data failure that names both the
                                    // sent and the received payload.
                                    val e = SendbirdMalformedDataException(
                                        "Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=${result.value}"
                                    )
                                    Logger.w(e.message)
                                    Response.Failure(e)
                                }
                            }
                            // The fallback flag is taken from the received command only for
                            // ReceivedNewMessageCommand; every other reply is reported as not from
                            // the fallback.
                            val fromFallbackApi = if (result.value is ReceivedNewMessageCommand) {
                                (result.value as ReceiveSBCommand).fromFallbackApi
                            } else {
                                false
                            }
                            Logger.dev(
                                "send command result: $convertedResult, fromFallbackApi: $fromFallbackApi"
                            )
                            when (convertedResult) {
                                is Response.Failure -> {
                                    changed(Either.Right(convertedResult.e), fromFallbackApi)
                                }

                                is Response.Success -> {
                                    // SUCCEEDED is set on the message before the handler sees it,
                                    // so the caller receives a message already marked as sent.
                                    convertedResult.value.setSendingStatus(SendingStatus.SUCCEEDED)
                                    changed(Either.Left(convertedResult.value), fromFallbackApi)
                                }
                            }
                        }

                        failure -> {
                            result as Response.Failure
                            val exception = result.e
                            // For a failed send, the fallback flag comes from the Failure itself
                            // and is passed to the handler along with its exception.
                            val fromFallbackApi = result.fromFallbackApi
                            Logger.dev(
                                "send command result: $result, fromFallbackApi: $fromFallbackApi"
                            )
                            if (!success) {
                                if (failure) {
                                    changed(Either.Right(exception), fromFallbackApi)
                                }
                                return
                            }
                            result as Response.Success
                            (result.value as BaseFileMessage).setSendingStatus(SendingStatus.SUCCEEDED)
                            changed(Either.Left(result.value as BaseFileMessage), fromFallbackApi)
                        }
                    }
                }
            }
        )
    }

    /**
     * Blocks the calling thread on the future until the API request finishes, so it must run off
     * any thread that cannot wait.
     */
    @Throws(SendbirdException::class)
    private fun sendFileMessageApiBlocking(request: SendFileMessageRequest): ReceivedFileMessageCommand {
        val result: Response<JsonObject>
        try {
            @Suppress("UNCHECKED_CAST")
            result =
                context.requestQueue.send(request, request.requestId).get() as Response<JsonObject>
        } catch (e: Exception) {
            // Any exception from sending or waiting is wrapped in a SendbirdException, which
            // matches the exception type this method declares.
            throw SendbirdException(e)
        }
        return when (result) {
            is Response.Success -> {
                // The JSON reply is serialized back to a string and wrapped as a received command
                // with fromFallbackApi set to true, so the result handler can tell that it came
                // from the API.
                ReceivedFileMessageCommand(result.value.toString(), fromFallbackApi = true)
            }

            is Response.Failure -> {
                // An API failure is rethrown with its original exception.
                throw result.e
            }
        }
    }
}
