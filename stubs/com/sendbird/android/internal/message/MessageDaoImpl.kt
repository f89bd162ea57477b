// Stand-in for the Sendbird Chat SDK's plain-SQLite MessageDaoImpl (the SDK is not served): the cache's message rows
// (sendbird_message_table, as PlainDatabaseHelper creates it) over android.database.sqlite, each row the message's
// key columns and its serialized form, read back with BaseMessage.buildFromSerializedData. Every value a
// statement takes is a bound parameter.
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

internal class MessageDaoImpl(private val writer: SQLiteDatabase, private val reader: SQLiteDatabase) : MessageDao {
    private val table = "sendbird_message_table"

    override fun count(): Int = DatabaseUtils.queryNumEntries(reader, table).toInt()

    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int =
        if (sendingStatus == null) DatabaseUtils.queryNumEntries(reader, table, "channel_url = ?", arrayOf(channelUrl)).toInt()
        else DatabaseUtils.queryNumEntries(reader, table, "channel_url = ? AND sending_status = ?", arrayOf(channelUrl, sendingStatus.value)).toInt()

    /** The rows within the channel's synced chunk, both ends included; 0 without a chunk. */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk = channel.eitherGroupOrFeed { it.messageChunk } ?: return 0
        return DatabaseUtils.queryNumEntries(
            reader, table, "channel_url = ? AND created_at >= ? AND created_at <= ?",
            arrayOf(channel.url, chunk.oldestTs.toString(), chunk.latestTs.toString())
        ).toInt()
    }

    override fun clear() {
        writer.delete(table, null, null)
    }

    /** The rows removed and, with a status, the size of their serialized data. */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> = inTransaction {
        var rows = 0
        var size = 0L
        channelUrls.forEach { url ->
            val (where, args) = if (sendingStatus == null) "channel_url = ?" to arrayOf(url)
            else "channel_url = ? AND sending_status = ?" to arrayOf(url, sendingStatus.value)
            if (sendingStatus != null) {
                reader.query(table, DbSet.MESSAGE_COLUMNS_SERIALIZE, where, args, null, null, null).use { c ->
                    while (c.moveToNext()) size += c.getBlob(0)?.size ?: 0
                }
            }
            rows += writer.delete(table, where, args)
        }
        rows to size
    }

    override fun vacuum() {
        writer.execSQL("VACUUM")
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        if (messageIds.isEmpty()) return 0
        return inTransaction { messageIds.sumOf { writer.delete(table, "channel_url = ? AND message_id = ?", arrayOf(channelUrl, it.toString())) } }
    }

    override fun deleteAllBefore(channelUrl: String, ts: Long): Int =
        writer.delete(table, "channel_url = ? AND created_at <= ?", arrayOf(channelUrl, ts.toString()))

    /** Replaces any unsent local copy of the message (same request id), then inserts or updates it. */
    override fun upsert(channelUrl: String, message: BaseMessage): Long = inTransaction {
        deleteLocal(channelUrl, message)
        val ret = try {
            writer.insertOrThrow(table, null, toContentValues(message))
        } catch (e: SQLiteConstraintException) {
            update(channelUrl, message)
        }
        if (ret != -1L && message.hasChildMessages()) {
            select("channel_url = ? AND parent_message_id = ?", arrayOf(channelUrl, message.messageId.toString())).forEach {
                it.applyParentMessage(message)
                update(channelUrl, it)
            }
        }
        ret
    }

    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> =
        inTransaction { messages.map { deleteLocal(channelUrl, it) } }

    private fun deleteLocal(channelUrl: String, message: BaseMessage): Boolean =
        writer.delete(table, "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)) >= 1

    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String?> = inTransaction {
        messages.filter {
            it.sendingStatus == SendingStatus.FAILED && writer.delete(table, "channel_url = ? AND request_id = ? AND sending_status = ?",
                arrayOf(channel.url, it.requestId, SendingStatus.FAILED.value)) >= 1
        }.map { it.requestId }
    }

    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean =
        writer.delete(table, "channel_url = ? AND sending_status = ?", arrayOf(channel.url, SendingStatus.FAILED.value)) >= 1

    /** Writes only over a row that is not newer than the message. */
    override fun update(channelUrl: String, message: BaseMessage): Long = writer.updateWithOnConflict(
        table, toContentValues(message), "channel_url = ? AND updated_at <= ? AND message_id = ?",
        arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString()), SQLiteDatabase.CONFLICT_IGNORE
    ).toLong()

    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) return false
        inTransaction { messages.forEach { upsert(channelUrl, it) } }
        return true
    }

    override fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean = inTransaction {
        select("channel_url = ? AND sending_status = ? AND created_at < ? AND notification_message_status != ?",
            arrayOf(channelUrl, SendingStatus.SUCCEEDED.value, ts.toString(), messageStatus.value)).forEach {
            it.notificationMessageStatus = messageStatus
            update(channelUrl, it)
        }
        true
    }

    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        inTransaction {
            polls.forEach { poll ->
                val message = get(channelUrl, poll.messageId)
                if (message is UserMessage && message.applyPoll(poll)) upsert(channelUrl, message)
            }
        }
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        val message = get(channelUrl, pollUpdateEvent.messageId) as? UserMessage ?: return
        message.poll?.applyPollUpdateEvent(pollUpdateEvent)
        upsert(channelUrl, message)
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        val message = get(channelUrl, pollVoteEvent.messageId) as? UserMessage ?: return
        message.poll?.applyPollVoteEvent(pollVoteEvent)
        upsert(channelUrl, message)
    }

    override fun get(channelUrl: String, messageId: Long): BaseMessage? =
        select("channel_url = ? AND message_id = ?", arrayOf(channelUrl, messageId.toString()), limit = 1).firstOrNull()

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> = byStatus(SendingStatus.PENDING, channel.url)

    override fun loadAllPendingMessages(): List<BaseMessage> = byStatus(SendingStatus.PENDING, null)

    /**
     * Pending messages not registered for auto-resend, and all of them when auto-resend is off or they are older than
     * the time auto-resend keeps them, are marked failed; the pending ones left are returned.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> = inTransaction {
        val now = System.currentTimeMillis()
        loadAllPendingMessages().forEach { message ->
            val registered = message.isAutoResendRegistered
            if (registered && autoResendEnabled && message.createdAt >= now - TIME_TO_KEEP_AUTO_RESEND) return@forEach
            BaseMessage.clone(message)?.apply {
                sendingStatus = SendingStatus.FAILED
                if (registered) isAutoResendRegistered = false else _errorCode = 800180
            }?.let { upsert(message.channelUrl, it) }
        }
        loadAllPendingMessages()
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> =
        select("sending_status = ? AND auto_resend_registered = 1", arrayOf(SendingStatus.PENDING.value), "created_at ASC")

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> = byStatus(SendingStatus.FAILED, channel.url)

    override fun loadAllFailedMessages(): List<BaseMessage> = byStatus(SendingStatus.FAILED, null)

    /** The sent messages around [ts] that [params] ask for: the next ones after it, those at it, the previous before it. */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        val messages = ArrayList<BaseMessage>()
        if (params.nextResultSize > 0) {
            messages.addAll(succeeded(channel, params, "created_at > ?", listOf(ts.toString()), "created_at ASC", params.nextResultSize))
        }
        if (params.previousResultSize > 0 && params.nextResultSize > 0 || params.inclusive) {
            messages.addAll(0, succeeded(channel, params, "created_at = ?", listOf(ts.toString()), "created_at ASC", -1))
        }
        if (params.previousResultSize > 0) {
            val offset = channel.eitherGroupOrFeed { it.messageOffsetTimestamp } ?: 0L
            val (where, args) = if (offset > 0L) "created_at < ? AND created_at > ?" to listOf(ts.toString(), offset.toString())
            else "created_at < ?" to listOf(ts.toString())
            messages.addAll(0, succeeded(channel, params, where, args, "created_at DESC", params.previousResultSize).reversed())
        }
        return if (params.reverse) messages.reversed() else messages
    }

    private fun succeeded(channel: BaseChannel, params: MessageListParams, where: String, args: List<String>, order: String, limit: Int): List<BaseMessage> {
        val clauses = mutableListOf("sending_status = ?", "channel_url = ?", where)
        val values = mutableListOf(SendingStatus.SUCCEEDED.value, channel.url).apply { addAll(args) }
        params.messageTypeFilter.takeIf { it != MessageTypeFilter.ALL }?.let {
            clauses.add("message_type = ?")
            values.add(it.value)
        }
        params.senderUserIds?.let { ids ->
            clauses.add("sender_user_id IN (${ids.joinToString(",") { "?" }})")
            values.addAll(ids)
        }
        params.refinedCustomTypes.takeIf { it.isNotEmpty() && !it.contains("*") }?.let { types ->
            clauses.add("custom_type IN (${types.joinToString(",") { "?" }})")
            values.addAll(types)
        }
        when (params.replyType) {
            ReplyType.NONE -> clauses.add("parent_message_id <= 0")
            ReplyType.ONLY_REPLY_TO_CHANNEL -> clauses.add("(parent_message_id <= 0 OR is_reply_to_channel = 1)")
            else -> {}
        }
        return select(clauses.joinToString(" AND "), values.toTypedArray(), order, limit)
    }

    private fun byStatus(status: SendingStatus, channelUrl: String?): List<BaseMessage> =
        if (channelUrl == null) select("sending_status = ?", arrayOf(status.value), "created_at ASC")
        else select("sending_status = ? AND channel_url = ?", arrayOf(status.value, channelUrl), "created_at ASC")

    private fun select(where: String, args: Array<String>, order: String? = null, limit: Int = -1): List<BaseMessage> =
        reader.query(table, DbSet.MESSAGE_COLUMNS_SERIALIZE, where, args, null, null, order, if (limit >= 0) limit.toString() else null).use { c ->
            val messages = ArrayList<BaseMessage>()
            while (c.moveToNext()) BaseMessage.buildFromSerializedData(c.getBlob(0))?.let(messages::add)
            messages
        }

    private fun toContentValues(message: BaseMessage): ContentValues = ContentValues().apply {
        put("channel_url", message.channelUrl)
        put("channel_type", message.channelType.value)
        put("message_id", message.messageId)
        put("request_id", message.requestId)
        put("created_at", message.createdAt)
        put("updated_at", message.updatedAt)
        put("sending_status", message.sendingStatus.value)
        put("notification_message_status", message.notificationMessageStatus.value)
        put("custom_type", message.customType)
        put("sender_user_id", message.sender?.userId ?: "")
        put("message_type", when (message) {
            is UserMessage -> MessageTypeFilter.USER.value
            is FileMessage, is BaseFileMessage -> MessageTypeFilter.FILE.value
            is AdminMessage -> MessageTypeFilter.ADMIN.value
            else -> ""
        })
        put("parent_message_id", message.parentMessageId)
        put("is_reply_to_channel", message.isReplyToChannel)
        put("poll_id", (message as? UserMessage)?.poll?.id ?: 0L)
        put("serialized_data", message.serialize())
        put("auto_resend_registered", message.isAutoResendRegistered)
    }

    private inline fun <T> inTransaction(block: () -> T): T {
        writer.beginTransaction()
        try {
            return block().also { writer.setTransactionSuccessful() }
        } finally {
            writer.endTransaction()
        }
    }
}
