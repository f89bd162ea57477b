/*
 * Pages through the pinned messages of a non-open channel. Each next() call sends one
 * GetPinnedMessageListRequest carrying the cursor token from the previous response, then wraps
 * each returned "message" object in a PinnedMessage. The token, hasNext and isLoading fields are
 * shared between the caller and the request callback, so both sides change them under the query's
 * own monitor. Calls must be sequential: a next() made while a request is pending is rejected.
 */
package com.sendbird.android.message.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.PinnedMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams
import com.google.gson.JsonObject

class PinnedMessageListQuery(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams,
) {
    val channelType: ChannelType = params.channelType
    val channelUrl: String = params.channelUrl
    val messagePayloadParams: MessagePayloadParams? get() = payloadParams?.copy()
    val limit: Int? = params.limit
    val includePollDetails: Boolean? = params.includePollDetails

    /**
     * Cursor for the next page; it starts empty and is replaced by the "next" value of each
     * successful response.
     */
    private var token: String = ""
    private val payloadParams: MessagePayloadParams? = params.messagePayloadParams
    var isLoading: Boolean = false
        get() = synchronized(this) { field }
        private set

    var hasNext: Boolean = true
        private set

    /**
     * The checks run in a fixed order, and none of them sends a request: open channels fail with
     * 800111, a pending request fails with 800170, and an exhausted query returns an empty list
     * with no error.
     */
    fun next(handler: PinnedMessagesHandler): Unit = synchronized(this) {
        if (channelType == ChannelType.OPEN) {
            val exception = SendbirdException("OpenChannel is not supported from PinnedMessageListQuery", 800111)
            handler.runOnThreadOption { it.onResult(null, exception) }
            return
        }

        if (isLoading) {
            val exception = SendbirdException("Query in progress.", 800170)
            handler.runOnThreadOption { it.onResult(null, exception) }
            return
        }

        if (!hasNext) {
            handler.runOnThreadOption { it.onResult(emptyList(), null) }
            return
        }

        // Set before sending so that a second next() arriving before the callback is rejected;
        // both callback branches clear it.
        isLoading = true
        val command = GetPinnedMessageListRequest(
            channelType,
            channelUrl,
            token,
            limit,
            messagePayloadParams,
            includePollDetails
        )

        context.requestQueue.send(command) {
            if (it is Response.Success) {
                val response = it.value
                synchronized(this@PinnedMessageListQuery) {
                    // A missing or empty "next" ends paging: the following next() returns
                    // emptyList() without a request.
                    token = response.getStringOrDefault("next", "")
                    if (token.isEmpty()) hasNext = false
                }
                // Entries with no "message" object get an empty JsonObject, and any entry that
                // yields no message is dropped, so the list can be shorter than the page.
                val messageList = response.getAsJsonObjectList("pinned_messages", emptyList()).mapNotNull { pinnedMessage ->
                    val messageJson = pinnedMessage.getJsonObjectOrDefault("message", JsonObject())
                    MessageFactory.`createMessage$sendbird_release`(context, channelManager, messageJson, channelUrl, channelType)
                        ?.let { message -> PinnedMessage(message) }
                }
                // Cleared before notifying, so a next() made from the handler is not rejected as
                // in progress.
                synchronized(this@PinnedMessageListQuery) { isLoading = false }
                handler.runOnThreadOption { listener -> listener.onResult(messageList, null) }
            } else if (it is Response.Failure) {
                // On failure the token and hasNext stay unchanged, so the next call asks for the
                // same page again.
                synchronized(this@PinnedMessageListQuery) { isLoading = false }
                handler.runOnThreadOption { listener -> listener.onResult(null, it.e) }
            }
        }
    }
}
