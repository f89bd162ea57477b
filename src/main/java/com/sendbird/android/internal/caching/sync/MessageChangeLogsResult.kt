/*
 * Turns one message change-log response into updated messages, deleted message ids, a paging flag,
 * the next token and the latest change time seen. newInstance parses both JSON lists and tracks
 * that time in one AtomicLongEx starting at 0, which stays 0 when both lists are empty.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.google.gson.JsonObject

internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long
) {
    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            val latestUpdatedTs = AtomicLongEx(0L)
            // Entries that MessageFactory cannot turn into a message are dropped. Each kept
            // message offers the larger of createdAt and updatedAt, so createdAt 100 and updatedAt
            // 120 offers 120.
            val updated = jsonObject
                .getAsJsonObjectList("updated", emptyList())
                .mapNotNull { MessageFactory.`createMessage$sendbird_release`(context, channelManager, it, channel.url, channel.channelType) }
                .also { messageList ->
                    messageList.forEach { message ->
                        val messageUpdatedTs = maxOf(message.createdAt, message.updatedAt)
                        latestUpdatedTs.setIfBigger(messageUpdatedTs)
                    }
                }
            // deleted_at is read before ids are extracted, so an entry without message_id still
            // counts toward latestUpdatedTs.
            val deleted = jsonObject.getAsJsonObjectList("deleted", emptyList()).also {
                it.forEach { jsonObject ->
                    val deletedAt = jsonObject.getLongOrNull("deleted_at")
                    deletedAt?.also { latestUpdatedTs.setIfBigger(it) }
                }
            }.mapNotNull { it.getLongOrNull("message_id") }
            // A missing has_more defaults to false, and a missing next defaults to an empty
            // string.
            return MessageChangeLogsResult(
                updated,
                deleted,
                jsonObject.getBooleanOrDefault("has_more", false),
                jsonObject.getStringOrDefault("next", ""),
                latestUpdatedTs.get()
            )
        }
    }
}
