// Stand-in for the Sendbird Chat SDK's plain BaseChannelDaoImpl (the SDK is not served): the channel cache DAO the
// tree's PlainDB opens, the same as the tree's SqlcipherBaseChannelDaoImpl but over Android's SQLiteDatabase.
package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.Cursor

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.db.plainTransaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.PlainContentProvider
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.UserMessage

import kotlin.reflect.KClass

import android.database.sqlite.SQLiteDatabase

@Suppress(
    "StringLiteralDuplication",
    "LongMethod",
    "CyclomaticComplexMethod",
    "ReturnCount"
)
internal class BaseChannelDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase,
) : PlainContentProvider<BaseChannel>(writer, reader), BaseChannelDao {

    override val tableName = "sendbird_channel_table"

    override fun count(): Int {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::count()"
        )
        // A null cursor counts as 0 rows.
        query(tableName)?.use { cursor ->
            return cursor.count
        } ?: return 0
    }

    override fun clear() {
        delete(tableName, null, null)
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::get(), channelUrl=$channelUrl"
        )
        val selection = "channel_url = ?"
        val selectionArgs = arrayOf(channelUrl)
        query(
            tableName,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            selection,
            selectionArgs
        )?.use {
            // Only the first matching row is used.
            if (it.moveToFirst()) {
                val ret = cursorToEntity(it)
                return ret
            } else {
                return null
            }
        } ?: return null
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::fetchAll()"
        )
        val retList = mutableListOf<BaseChannel>()
        return reader.plainTransaction {
            val cursor = query(tableName, DbSet.CHANNEL_COLUMNS_SERIALIZE)
            // A null cursor or one with no rows gives an empty list, and the cursor is closed
            // before returning.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@plainTransaction emptyList<BaseChannel>()
            }
            cursor?.use {
                // The cursor has at least one row here, so this moves it onto the first row before
                // the loop.
                if (!it.isAfterLast) {
                    it.moveToFirst()
                }
                while (!it.isAfterLast) {
                    val ch = cursorToEntity(it)
                    // Rows whose data cannot be rebuilt are skipped, so the list can be shorter
                    // than the row count.
                    ch?.let(retList::add)
                    it.moveToNext()
                }
            }
            return@plainTransaction retList
        }
    }

    override fun upsert(channel: BaseChannel): Long {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::upsert() ${channel.url}"
        )
        // Open channels are never stored. 0 is returned without touching the database.
        if (channel is OpenChannel) {
            return 0L // not supported
        }
        return super.upsert(tableName, toContentValues(channel))
    }

    override fun update(channel: BaseChannel): Long {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::update() ${channel.url}"
        )
        // Open channels are never stored, so 0 is returned and no row is updated.
        if (channel is OpenChannel) {
            return 0L // not supported
        }
        val whereClause = "channel_url = ?"
        val whereArgs = arrayOf(channel.url)
        return super.update(tableName, toContentValues(channel), whereClause, whereArgs)
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        // Empty input returns false and opens no transaction.
        if (channels.isEmpty()) {
            return false
        }
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::upsertAll(). channels: ${channels.size}"
        )
        // All upserts run in one writer transaction. Iterating over a toList() copy means later
        // changes to the passed collection do not affect this loop.
        return writer.plainTransaction {
            channels.toList().forEach {
                upsert(it)
            }
            return@plainTransaction true
        }
    }

    override fun delete(channelUrl: String): Int {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::delete(), channelUrl=$channelUrl}"
        )
        return delete(
            tableName,
            "channel_url = ?",
            arrayOf(channelUrl)
        )
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.devt(
            PredefinedTag.DB, ">> BaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}"
        )
        // An empty list returns 0 before a transaction is opened.
        if (channelUrls.isEmpty()) {
            return 0
        }
        // Each URL is deleted inside one transaction. The result is the total of rows removed; for
        // example, URLs matching 1, 0 and 1 rows give 2.
        return writer.plainTransaction {
            var retTotal = 0
            channelUrls.forEach {
                retTotal += delete(it)
            }
            return@plainTransaction retTotal
        }
    }

    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        val data = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        val type: KClass<*> = BaseChannel::class
        return when (type) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val ch = BaseChannel.buildFromSerializedData(data)
                if (ch != null) {
                    val syncedRangeOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // The stored synced range is applied only when its oldest bound is above 0.
                    // Otherwise the range that came from the serialized data stays as it is.
                    if (syncedRangeOldest > 0) {
                        val syncedRangeLatest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                        // The flag is stored as an integer, and only the value 1 reads as true.
                        val isPrevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        ch.eitherGroupOrFeed { groupChannel ->
                            groupChannel.updateSyncedRangeFromEntity(
                                syncedRangeOldest = syncedRangeOldest,
                                syncedRangeLatest = syncedRangeLatest,
                                isPrevDone = isPrevDone
                            )
                        }
                    }
                }
                // Returns null when the blob cannot be rebuilt into a channel.
                ch ?: return null
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                BaseMessage.buildFromSerializedData(data)
                    .let { it as? BaseChannel } ?: return null
            }

            else -> null
        }
    }

    override fun toContentValues(content: BaseChannel): ContentValues {
        val contentValues = ContentValues()
        val type: KClass<*> = BaseChannel::class
        when (type) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                with(contentValues) {
                    // The group or feed columns are written first. serialized_data and
                    // channel_type are put after them, so these two win over any key with the same
                    // name.
                    content.eitherGroupOrFeed { groupChannel ->
                        groupChannel.applyToContentValues(contentValues)
                    }
                    put("serialized_data", content.serialize())
                    put("channel_type", content.channelType.value)
                }
            }

            UserMessage::class,
            FileMessage::class,
            MultipleFilesMessage::class,
            AdminMessage::class,
            BaseMessage::class,
            -> {
                val baseMessage = content as BaseMessage
                with(contentValues) {
                    put("channel_url", baseMessage.channelUrl)
                    put("channel_type", baseMessage.channelType.value)
                    put("message_id", baseMessage.messageId)
                    put("request_id", baseMessage.requestId)
                    put("created_at", baseMessage.createdAt)
                    put("updated_at", baseMessage.updatedAt)
                    put("sending_status", baseMessage.sendingStatus.value)
                    put("notification_message_status", baseMessage.notificationMessageStatus.value)
                    put("custom_type", baseMessage.customType)
                    // A message with no sender is stored with an empty sender id.
                    put("sender_user_id", baseMessage.sender?.userId ?: "")
                    put(
                        "message_type",
                        when (baseMessage) {
                            is UserMessage -> MessageTypeFilter.USER.value
                            is BaseFileMessage -> MessageTypeFilter.FILE.value
                            is AdminMessage -> MessageTypeFilter.ADMIN.value
                            else -> ""
                        }
                    )
                    put("parent_message_id", baseMessage.parentMessageId)
                    put("is_reply_to_channel", baseMessage.isReplyToChannel)
                    if (baseMessage is UserMessage) {
                        // A user message without a poll, and every other message type, store a
                        // poll id of 0.
                        put("poll_id", baseMessage.poll?.id ?: 0L)
                    } else {
                        put("poll_id", 0)
                    }
                    put("serialized_data", baseMessage.serialize())
                    put("auto_resend_registered", baseMessage.isAutoResendRegistered)
                }
            }
        }
        return contentValues
    }
}
