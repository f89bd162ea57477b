/*
 * Keeps a local SQLCipher-encrypted cache of chat messages in a single table, with one row per
 * message holding filterable columns and a serialized copy of the whole message. Writes turn a
 * message into columns through toContentValues, and reads rebuild it from the serialized_data blob
 * through cursorToEntity. Queries are either plain where strings with bound arguments or
 * SQLiteQueryBuilder instances started by createQueryBuilder and narrowed by applyTo. upsert is
 * the central write: it drops unsent copies that share the request id, inserts the message, falls
 * back to an update guarded by updated_at, and then refreshes stored replies. The poll,
 * notification-status and pending-resend methods all reuse it, and multi-row work runs inside
 * writer.cipherTransaction blocks.
 */
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.constant.DbSet.MESSAGE_COLUMNS_SERIALIZE
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

import kotlin.Pair
import kotlin.reflect.KClass

import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

/**
 * Binds the generic SQLCipher provider to the message table; writer carries deletes, inserts,
 * VACUUM and transactions, while every SQLiteQueryBuilder load runs against reader.
 */
internal class SqlcipherMessageDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : SqlcipherContentProvider<BaseMessage>(writer, reader), MessageDao {
    /**
     * Counts all rows by reading the size of a cursor over the whole table; when query yields no
     * cursor the result stays 0.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        var count = 0
        query("sendbird_message_table", null, null, null, null, null)?.use { cursor ->
            count = cursor.count
        }
        return count
    }

    override fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $sendingStatus"
        )
        // With no sendingStatus the count covers every status in the channel; otherwise only rows
        // whose sending_status equals sendingStatus.value are counted.
        val (whereClause, whereArgs) = if (sendingStatus == null) {
            "channel_url = ?" to arrayOf(channelUrl)
        } else {
            "channel_url = ? AND sending_status = ?" to
                    arrayOf(channelUrl, sendingStatus.value)
        }
        query("sendbird_message_table", null, whereClause, whereArgs, null, null)?.use { cursor ->
            val count = cursor.count
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::count(). count: $count"
            )
            // Returning from inside use closes the cursor first, so the trailing 0 is reached only
            // when query returned null.
            return count
        }
        return 0
    }

    override fun getCountInChunk(channel: BaseChannel): Int {
        // The chunk is the synced time range of a group or feed channel; whenever this yields null
        // the method returns 0 without querying.
        val chunk = channel.eitherGroupOrFeed { group ->
            group.messageChunk
        }

        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$chunk"
        )

        if (chunk == null) {
            return 0
        }

        // Both bounds are inclusive: a chunk with oldestTs 100 and latestTs 200 counts rows
        // created at 100, 150 and 200 but not one created at 201.
        val (whereClause, whereArgs) =
            "channel_url = ? AND created_at >= ? AND created_at <= ?" to
                    arrayOf(channel.url, chunk.oldestTs.toString(), chunk.latestTs.toString())
        query("sendbird_message_table", null, whereClause, whereArgs, null, null)?.use { cursor ->
            val count = cursor.count
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $count"
            )
            return count
        }
        return 0
    }

    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        // A null where clause deletes the rows of every channel, not just one.
        delete("sendbird_message_table", null, null)
    }

    /**
     * Deletes one channel's rows, optionally only one sending status, and returns the deleted row
     * count paired with the summed byte length of their serialized_data blobs.
     */
    private fun deleteAll(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus"
        )
        // Sum the serialized data sizes of the rows about to be deleted.
        val deletedDataSize = if (sendingStatus != null) {
            // The builder applies the same status and channel filter as the delete below, so the
            // measured rows are the ones about to be removed; order is simply null.
            val (builder, order) = createQueryBuilder(channelUrl, sendingStatus) to null
            builder.query(reader, MESSAGE_COLUMNS_SERIALIZE, null, null, null, null, order)?.use { cursor ->
                if (!cursor.isAfterLast) {
                    cursor.moveToFirst()
                }

                var dataSize = 0L
                while (!cursor.isAfterLast) {
                    val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
                    dataSize += serializedData.size
                    cursor.moveToNext()
                }
                dataSize
            } ?: 0L
        } else {
            // Without a status filter no sizes are read, so callers get 0 bytes even when rows are
            // deleted.
            0L
        }

        val (whereClause, whereArgs) = if (sendingStatus != null) {
            "channel_url = ? AND sending_status = ?" to
                    arrayOf(channelUrl, sendingStatus.value)
        } else {
            "channel_url = ?" to arrayOf(channelUrl)
        }

        val affectedRows = delete("sendbird_message_table", whereClause, whereArgs)

        return affectedRows to deletedDataSize
    }

    /**
     * Sums the per-channel results inside one writer transaction block: channels returning (3,
     * 1200) and (2, 800) give (5, 2000).
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus"
        )

        return writer.cipherTransaction {
            var cumulatedCount = 0
            var cumulatedDataSize = 0L
            channelUrls.forEach {
                val (result, dataSize) = deleteAll(it, sendingStatus)
                cumulatedCount += result
                cumulatedDataSize += dataSize
            }
            cumulatedCount to cumulatedDataSize
        }
    }

    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        // SQLite rejects VACUUM while a transaction is open, so this must not be called from
        // inside a cipherTransaction block.
        writer.execSQL("VACUUM")
    }

    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}"
        )

        // An empty list returns before any transaction is opened.
        if (messageIds.isEmpty()) {
            return 0
        }
        // Deletes ids one at a time; an id with no stored row adds 0, so the total can be smaller
        // than messageIds.size.
        return writer.cipherTransaction {
            var affectedRows = 0
            for (messageId in messageIds) {
                val affectedRow = delete(
                    "sendbird_message_table",
                    "channel_url = ? AND message_id = ?",
                    arrayOf(channelUrl, messageId.toString())
                )
                Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $affectedRow")
                affectedRows += affectedRow
            }
            affectedRows
        }
    }

    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        // Inclusive bound: with ts 500, a message created at exactly 500 is deleted as well.
        val whereClause = "channel_url = ? AND created_at <= ?"
        val affectedRows =
            delete("sendbird_message_table", whereClause, arrayOf(channelUrl, ts.toString()))
        Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $affectedRows")
        return affectedRows
    }

    /**
     * Returns the insert result, or the update result when the insert hits a constraint conflict.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]"
        )
        // Values are built once, before the transaction, and feed the insert; the fallback update
        // builds its own.
        val values = toContentValues(message)
        return writer.cipherTransaction {
            // Removes a pending or failed row carrying the same request id first, so the stored
            // copy is replaced instead of kept beside the new row.
            deleteLocalMessage(channelUrl, message)
            var ret = -1L
            try {
                // insertOrThrow reports a duplicate as SQLiteConstraintException, which switches
                // to the updated_at-guarded update.
                ret = insertOrThrow("sendbird_message_table", values)
            } catch (e: SQLiteConstraintException) {
                ret = update(channelUrl, message)
            }

            // Only -1 skips refreshing replies; an update that matched no row returns 0 and still
            // lets child rows be refreshed.
            if (ret != -1L && message.hasChildMessages()) {
                // Replies are looked up by the message's own channelUrl rather than the channelUrl
                // argument.
                updateParentMessageInChildMessages(message.channelUrl, message)
            }

            ret
        }
    }

    /**
     * Rewrites each stored reply whose parent_message_id equals this message's id so the parent
     * data embedded in the reply matches the new message.
     */
    private fun updateParentMessageInChildMessages(channelUrl: String, message: BaseMessage) {
        Logger.devt(
            PredefinedTag.DB,
            "updateParentMessageInChildMessage, channelUrl: $channelUrl, parent messageId: ${message.messageId}"
        )

        val (whereClause, whereArgs) =
            "channel_url = ? AND parent_message_id = ?" to
                    arrayOf(channelUrl, message.messageId.toString())
        query("sendbird_message_table", MESSAGE_COLUMNS_SERIALIZE, whereClause, whereArgs, null)?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                cursorToEntity(cursor)?.let {
                    it.applyParentMessage(message)
                    // update compares the child's own updatedAt with its stored row, so the
                    // rewrite depends on that guard like any other update.
                    update(channelUrl, it)
                }

                cursor.moveToNext()
            }
        }
    }

    /**
     * Returns one flag per input message, in input order, telling whether an unsent row for its
     * request id was removed.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")
        return writer.cipherTransaction {
            messages.map { message ->
                deleteLocalMessage(channelUrl, message)
            }
        }
    }

    /**
     * Matches by request id rather than message id and spares SUCCEEDED rows, so only local
     * pending or failed copies are removed.
     */
    private fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean {
        val (whereClause, whereArgs) =
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?" to arrayOf(
                channelUrl,
                message.requestId,
                SendingStatus.SUCCEEDED.value
            )
        val affectedRows = delete("sendbird_message_table", whereClause, whereArgs)
        return affectedRows >= 1
    }

    /**
     * Returns the request ids of just those messages whose failed rows were deleted, in input
     * order; the rest are dropped from the result.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String?> {
        Logger.devt(
            PredefinedTag.DB,
            "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}"
        )
        return writer.cipherTransaction {
            messages.filter {
                deleteFailedMessage(channel, it)
            }.map { it.requestId }
        }
    }

    private fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(
            PredefinedTag.DB,
            "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}"
        )
        // The in-memory status must already be FAILED; the where clause then also requires the
        // stored row to be FAILED.
        if (message.sendingStatus != SendingStatus.FAILED) {
            return false
        }
        val (whereClause, whereArgs) =
            "channel_url = ? AND request_id = ? AND sending_status = ?" to
                    arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
        val affectedRows = delete("sendbird_message_table", whereClause, whereArgs)
        return affectedRows >= 1
    }

    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        val (whereClause, whereArgs) =
            "channel_url = ? AND sending_status = ?" to arrayOf(channel.url, SendingStatus.FAILED.value)
        val affectedRows = delete("sendbird_message_table", whereClause, whereArgs)
        // true when at least one failed row was removed, false when the channel had none.
        return affectedRows >= 1
    }

    /**
     * The updated_at guard keeps newer stored data: stored 200 with incoming 150 matches no row
     * and changes nothing, while incoming 200 or 250 overwrites the row.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        val ret = super.update(
            "sendbird_message_table",
            toContentValues(message),
            "channel_url = ? AND updated_at <= ? AND message_id = ?",
            arrayOf(channelUrl, message.updatedAt.toString(), message.messageId.toString())
        )
        return ret
    }

    /**
     * false only for an empty list; otherwise true whatever each upsert returned, with each upsert
     * opening its own cipherTransaction inside this one.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isEmpty()) {
            return false
        }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")
        return writer.cipherTransaction {
            for (message in messages) {
                upsert(channelUrl, message)
            }
            true
        }
    }

    /**
     * Sets notificationMessageStatus on succeeded messages created strictly before ts that do not
     * already hold it, and always reports true.
     */
    override fun updateAllNotificationStatusBefore(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationMessageStatus
    ): Boolean {
        Logger.devt(
            PredefinedTag.DB,
            "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus"
        )
        return writer.cipherTransaction {
            val messages = loadNotMatchedStatusMessagesBeforeTs(channelUrl, ts, messageStatus)
            for (message in messages) {
                message.notificationMessageStatus = messageStatus
                // Uses the guarded update rather than upsert, so only rows already stored are
                // rewritten.
                update(channelUrl, message)
            }
            true
        }
    }

    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        writer.cipherTransaction {
            polls.forEach { poll ->
                val message = get(channelUrl, poll.messageId)
                // A poll whose message is missing, is not a UserMessage, or for which applyPoll
                // returns false causes no write.
                if (message is UserMessage && message.applyPoll(poll)) {
                    upsert(channelUrl, message)
                }
            }
        }
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        writer.cipherTransaction {
            val result = get(channelUrl, pollUpdateEvent.messageId)
            // A missing or non-user message ends the block with no write.
            if (result !is UserMessage) return@cipherTransaction
            // With no poll attached the event has no effect, but the message is still upserted.
            result.poll?.applyPollUpdateEvent(pollUpdateEvent)
            upsert(channelUrl, result)
        }
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        writer.cipherTransaction {
            val result = get(channelUrl, pollVoteEvent.messageId)
            // Same guard as the update event: only a stored UserMessage is rewritten.
            if (result !is UserMessage) return@cipherTransaction
            result.poll?.applyPollVoteEvent(pollVoteEvent)
            upsert(channelUrl, result)
        }
    }

    /**
     * Returns the first row matching channel and message id, or null when none matches or the
     * query yields no cursor.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")
        val (whereClause, whereArgs) =
            "channel_url = ? AND message_id = ?" to arrayOf(channelUrl, messageId.toString())
        query(
            "sendbird_message_table",
            MESSAGE_COLUMNS_SERIALIZE,
            whereClause,
            whereArgs,
            null
        )?.use { cursor ->
            if (cursor.isAfterLast) return null
            cursor.moveToFirst()
            return cursorToEntity(cursor)
        }
        return null
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        // Oldest first; a limit of -1 means no LIMIT clause.
        return loadMessages(createQueryBuilder(channel.url, SendingStatus.PENDING), "created_at ASC", -1)
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        // A null channel URL drops the channel condition, so pending rows of every channel are
        // loaded.
        return loadMessages(createQueryBuilder(null, SendingStatus.PENDING), "created_at ASC", -1)
    }

    /**
     * Demotes pending messages that cannot be resent to FAILED, then reloads whatever is still
     * pending, all in one writer transaction block.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB,
            "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled"
        )
        // retrieve all pending messages
        return writer.cipherTransaction {
            val pendingMessages = loadAllPendingMessages()

            // mark pending messages that are not registered for auto-resend, or are too old to resend, as failed
            val now = System.currentTimeMillis()
            val deleteThreshold = TIME_TO_KEEP_AUTO_RESEND
            // A message never registered for auto-resend becomes FAILED with error code 800180 and
            // skips the age check below.
            pendingMessages.forEach { message ->
                if (!message.isAutoResendRegistered) {
                    // Changes go onto a clone; when clone returns null that message is left
                    // pending.
                    BaseMessage.clone(message)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        _errorCode = 800180
                    }?.let {
                        // upsert first deletes the PENDING row with the same request id, so the
                        // FAILED clone replaces it rather than adding a second row.
                        upsert(message.channelUrl, it)
                    }
                    return@forEach
                }

                // A registered message fails when auto-resend is off or it is older than
                // TIME_TO_KEEP_AUTO_RESEND: with now N, one created before N minus that window
                // fails, one created at or after it stays pending.
                if (!autoResendEnabled || message.createdAt < now - deleteThreshold) {
                    BaseMessage.clone(message)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        // Clearing the flag keeps the clone out of
                        // loadAutoResendRegisteredMessages.
                        isAutoResendRegistered = false
                    }?.let {
                        upsert(message.channelUrl, it)
                    }
                }
            }

            // return remaining pending messages
            loadAllPendingMessages()
        }
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        // The builder's where clause already holds the status test, so the extra condition starts
        // with AND; the flag column holds 1 for true because a ContentValues Boolean is stored as
        // an integer.
        val queryBuilder = createQueryBuilder(null, SendingStatus.PENDING).apply {
            appendWhere(" AND ")
            appendWhere("auto_resend_registered = 1")
        }
        return loadMessages(queryBuilder, "created_at ASC", -1)
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        return loadMessages(createQueryBuilder(channel.url, SendingStatus.FAILED), "created_at ASC", -1)
    }

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        return loadMessages(createQueryBuilder(null, SendingStatus.FAILED), "created_at ASC", -1)
    }

    /**
     * Loads succeeded messages around ts: up to nextResultSize after it, all at exactly ts, and up
     * to previousResultSize before it, assembled oldest first and reversed when params.reverse is
     * set.
     */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB,
            ">> SqlcipherMessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params"
        )
        val messages = ArrayList<BaseMessage>()
        if (params.nextResultSize > 0) {
            val queryBuilder = createQueryBuilderForSucceeded(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at > $ts")
            // Ascending with a limit keeps the messages nearest after ts.
            val nextMessages = loadMessages(queryBuilder, "created_at ASC", params.nextResultSize)
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}, listSize: ${nextMessages.size}"
            )
            messages.addAll(nextMessages)
        }

        // && binds tighter than ||, so rows at ts load when both sides are requested or when
        // inclusive is set. Trace ts 100, previous 2, next 2: next gives [110,120], equals
        // prepends [100], previous prepends [80,90], giving [80,90,100,110,120].
        if (params.previousResultSize > 0 && params.nextResultSize > 0 || params.inclusive) {
            val queryBuilder = createQueryBuilderForSucceeded(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at = $ts")
            // -1 includes every message at exactly ts regardless of the requested sizes.
            val equalsMessages = loadMessages(queryBuilder, "created_at ASC", -1)
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: ${equalsMessages.size}"
            )
            messages.addAll(0, equalsMessages)
        }

        if (params.previousResultSize > 0) {
            val queryBuilder = createQueryBuilderForSucceeded(channel, params)
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("created_at < $ts")
            // The offset timestamp bounds only the older side; a value of 0, or a null result,
            // adds no bound.
            val messageOffsetTimestamp =
                channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageOffsetTimestamp } ?: 0L
            if (messageOffsetTimestamp > 0L) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("created_at > $messageOffsetTimestamp")
            }
            // Newest-first with the limit picks the messages nearest before ts; reversing restores
            // ascending order before they are prepended.
            val prevMessages = loadMessages(queryBuilder, "created_at DESC", params.previousResultSize)
                .reversed()
            Logger.devt(
                PredefinedTag.DB,
                ">> SqlcipherMessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}, listSize: ${prevMessages.size}"
            )
            messages.addAll(0, prevMessages)
        }

        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). total size: ${messages.size}")
        return if (params.reverse) messages.reversed() else messages
    }

    private fun loadNotMatchedStatusMessagesBeforeTs(
        channelUrl: String,
        ts: Long,
        messageStatus: NotificationMessageStatus
    ): List<BaseMessage> {
        // Only SUCCEEDED rows created strictly before ts qualify, unlike deleteAllBefore, which
        // includes ts.
        val queryBuilder = createQueryBuilder(channelUrl, SendingStatus.SUCCEEDED).apply {
            appendWhere(" AND ")
            appendWhere("created_at < $ts")
            appendWhere(" AND ")
            appendWhere("notification_message_status != ")
            // The status is escaped into a SQL string literal rather than bound as an argument.
            appendWhereEscapeString(messageStatus.value)
        }
        // With no order given, rows come back in whatever order the database yields.
        return loadMessages(queryBuilder, null, -1)
    }

    /**
     * Runs a prepared builder against reader and decodes each row with cursorToEntity; rows
     * decoding to null are skipped, and a negative limit sends no LIMIT.
     */
    private fun loadMessages(
        queryBuilder: SQLiteQueryBuilder,
        order: String?,
        limit: Int
    ): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.DB, "loadMessage(), query builder: ${queryBuilder}, order: $order, limit: $limit"
        )
        val messages: MutableList<BaseMessage> = ArrayList()
        queryBuilder.query(
            reader,
            MESSAGE_COLUMNS_SERIALIZE,
            null,
            null,
            null,
            null,
            order,
            if (limit >= 0) limit.toString() else null
        )?.use { cursor ->
            if (!cursor.isAfterLast) {
                cursor.moveToFirst()
            }
            while (!cursor.isAfterLast) {
                val message = cursorToEntity(cursor)
                message?.let { messages.add(it) }
                cursor.moveToNext()
            }
        }
        Logger.devt(PredefinedTag.DB, "++ total fetched message size=${messages.size}")
        return messages
    }

    /**
     * Also set as the table of every builder made by createQueryBuilder.
     */
    override val tableName = "sendbird_message_table"

    /**
     * Every builder starts with the status test so later appends can always begin with AND; with a
     * channel the clause reads sending_status = '<status>' AND channel_url = '<url>', with both
     * values escaped as SQL string literals.
     */
    private fun createQueryBuilder(channelUrl: String?, sendingStatus: SendingStatus): SQLiteQueryBuilder {
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = tableName
        queryBuilder.appendWhere("sending_status = ")
        queryBuilder.appendWhereEscapeString(sendingStatus.value)
        channelUrl?.let {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("channel_url = ")
            queryBuilder.appendWhereEscapeString(it)
        }
        return queryBuilder
    }

    private fun createQueryBuilderForSucceeded(
        channel: BaseChannel,
        params: MessageListParams
    ): SQLiteQueryBuilder {
        // Succeeded rows of the channel, narrowed by the filters in params.
        return createQueryBuilder(channel.url, SendingStatus.SUCCEEDED).applyTo(params)
    }

    /**
     * Appends the list filters from params to an existing where clause, each prefixed with AND.
     */
    private fun SQLiteQueryBuilder.applyTo(params: MessageListParams): SQLiteQueryBuilder {
        // MessageTypeFilter.ALL adds no type condition.
        params.messageTypeFilter
            .takeIf { it != MessageTypeFilter.ALL }
            ?.let {
                appendWhere(" AND ")
                appendWhere("message_type = ")
                appendWhereEscapeString(it.value)
            }

        // A null sender list adds no condition.
        params.senderUserIds?.let {
            appendWhere(" AND ")
            appendWhere(
                """
                |sender_user_id IS NOT NULL AND sender_user_id IN ${it.toQueryString()}
            """.trimMargin()
            )
        }

        params.refinedCustomTypes.let {
            // An empty set, or one holding the * wildcard, means any custom type, so no condition
            // is added.
            if (it.isNotEmpty() && !it.contains("*")) {
                appendWhere(" AND ")
                appendWhere(
                    """
                    |custom_type IS NOT NULL AND custom_type IN ${it.toList().toQueryString()}
                """.trimMargin()
                )
            }
        }

        // NONE keeps only top-level messages, ONLY_REPLY_TO_CHANNEL also keeps replies flagged for
        // the channel, and any other reply type adds no condition.
        when (params.replyType) {
            ReplyType.NONE -> {
                appendWhere(" AND ")
                appendWhere("parent_message_id <= 0")
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                appendWhere(" AND ")
                // The parentheses stop the OR from splitting the earlier chain of AND conditions.
                appendWhere("(")
                appendWhere("parent_message_id <= 0")
                appendWhere(" OR ")
                appendWhere("is_reply_to_channel = 1")
                appendWhere(")")
            }
            else -> {  }
        }
        return this
    }

    /**
     * Rebuilds a row from its serialized_data blob; getColumnIndexOrThrow throws
     * IllegalArgumentException when the cursor's projection lacks that column.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedDataByteArray = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // Generic entity mapping for the stored entity type, which is BaseMessage here.
        val entityClass: KClass<*> = BaseMessage::class
        return when {
            entityClass == GroupChannel::class ||
                entityClass == FeedChannel::class ||
                entityClass == BaseChannel::class -> {
                BaseChannel.buildFromSerializedData(serializedDataByteArray)?.also {
                    val oldestTs = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    if (oldestTs > 0L) {
                        val latestTs =
                            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        val includePrevDone =
                            cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1

                        it.eitherGroupOrFeed { groupChannel ->
                            groupChannel.messageChunk = MessageChunk(oldestTs, latestTs, includePrevDone)
                        }
                    }
                } as? BaseMessage
            }
            entityClass == UserMessage::class ||
                entityClass == FileMessage::class ||
                entityClass == AdminMessage::class ||
                entityClass == BaseMessage::class -> {
                // A blob that does not build a BaseMessage yields null, which loadMessages skips.
                BaseMessage.buildFromSerializedData(serializedDataByteArray) as? BaseMessage
            }
            else -> {
                null
            }
        }
    }

    /**
     * Maps a message to table columns; the plain columns serve the where clauses in this class,
     * while serialized_data holds the full object that cursorToEntity reads back.
     */
    override fun toContentValues(content: BaseMessage): ContentValues {
        val values = ContentValues()
        // Generic entity mapping for the stored entity type, which is BaseMessage here.
        val entityClass: KClass<*> = BaseMessage::class
        when {
            entityClass == GroupChannel::class ||
                entityClass == FeedChannel::class ||
                entityClass == BaseChannel::class -> {
                val channel = (content as BaseChannel)
                channel.eitherGroupOrFeed {
                    values.put("channel_url", it.url)
                }
                values.put("serialized_data", channel.serialize())
                values.put("channel_type", channel.channelType.value)
            }
            entityClass == UserMessage::class ||
                entityClass == FileMessage::class ||
                entityClass == MultipleFilesMessage::class ||
                entityClass == AdminMessage::class ||
                entityClass == BaseMessage::class -> {
                values.put("channel_url", content.channelUrl)
                values.put("channel_type", content.channelType.value)
                values.put("message_id", content.messageId)
                values.put("request_id", content.requestId)
                values.put("created_at", content.createdAt)
                values.put("updated_at", content.updatedAt)
                values.put("sending_status", content.sendingStatus.value)
                values.put("notification_message_status", content.notificationMessageStatus.value)
                values.put("custom_type", content.customType)
                // A missing sender is stored as an empty string, not null, so such rows still pass
                // the IS NOT NULL test of the sender filter.
                values.put("sender_user_id", content.sender?.userId ?: "")
                // applyTo compares this column with MessageTypeFilter values; every
                // BaseFileMessage subtype is stored as FILE and any other type as an empty string.
                values.put(
                    "message_type",
                    when (content) {
                        is UserMessage -> {
                            MessageTypeFilter.USER.value
                        }
                        is BaseFileMessage -> {
                            MessageTypeFilter.FILE.value
                        }
                        is AdminMessage -> {
                            MessageTypeFilter.ADMIN.value
                        }
                        else -> {
                            ""
                        }
                    }
                )
                values.put("parent_message_id", content.parentMessageId)
                // The Boolean is stored as 1 or 0, which the is_reply_to_channel = 1 test in
                // applyTo relies on.
                values.put("is_reply_to_channel", content.isReplyToChannel)
                when (content) {
                    is UserMessage -> {
                        // A user message without a poll, and every other message type, stores 0 as
                        // poll_id.
                        values.put("poll_id", content.poll?.id ?: 0L)
                    }
                    else -> {
                        values.put("poll_id", 0)
                    }
                }
                values.put("serialized_data", content.serialize())
                // Read back by loadAutoResendRegisteredMessages through its auto_resend_registered
                // = 1 condition.
                values.put("auto_resend_registered", content.isAutoResendRegistered)
            }
        }
        return values
    }
}
