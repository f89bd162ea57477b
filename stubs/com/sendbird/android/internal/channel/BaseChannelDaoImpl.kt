// Stand-in for the Sendbird Chat SDK's plain-SQLite BaseChannelDaoImpl (the SDK is not served): the cache's channel
// rows (sendbird_channel_table, as PlainDatabaseHelper creates it) over android.database.sqlite, each row the
// channel's columns and its serialized form, read back with BaseChannel.buildFromSerializedData.
package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.constant.DbSet

internal class BaseChannelDaoImpl(private val writer: SQLiteDatabase, private val reader: SQLiteDatabase) : BaseChannelDao {
    private val table = "sendbird_channel_table"

    override fun count(): Int = DatabaseUtils.queryNumEntries(reader, table).toInt()

    override fun clear() {
        writer.delete(table, null, null)
    }

    override fun get(channelUrl: String): BaseChannel? = select("channel_url = ?", arrayOf(channelUrl)).firstOrNull()

    override fun fetchAll(): List<BaseChannel> = select(null, null)

    /** Open channels are not kept: 0. */
    override fun upsert(channel: BaseChannel): Long {
        if (channel is OpenChannel) return 0L
        return writer.insertWithOnConflict(table, null, toContentValues(channel), SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun update(channel: BaseChannel): Long {
        if (channel is OpenChannel) return 0L
        return writer.updateWithOnConflict(table, toContentValues(channel), "channel_url = ?", arrayOf(channel.url), SQLiteDatabase.CONFLICT_IGNORE).toLong()
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        if (channels.isEmpty()) return false
        inTransaction { channels.toList().forEach { upsert(it) } }
        return true
    }

    override fun delete(channelUrl: String): Int = writer.delete(table, "channel_url = ?", arrayOf(channelUrl))

    override fun deleteAll(channelUrls: List<String>): Int {
        if (channelUrls.isEmpty()) return 0
        return inTransaction { channelUrls.sumOf { delete(it) } }
    }

    private fun toContentValues(channel: BaseChannel): ContentValues = ContentValues().apply {
        channel.eitherGroupOrFeed { it.applyToContentValues(this) }
        put("channel_url", channel.url)
        put("channel_type", channel.channelType.value)
        put("serialized_data", channel.serialize())
    }

    private fun select(where: String?, args: Array<String>?): List<BaseChannel> =
        reader.query(table, DbSet.CHANNEL_COLUMNS_SERIALIZE, where, args, null, null, null).use { cursor ->
            val channels = ArrayList<BaseChannel>()
            while (cursor.moveToNext()) {
                val channel = BaseChannel.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))) ?: continue
                val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                if (oldest > 0) {
                    channel.eitherGroupOrFeed {
                        it.updateSyncedRangeFromEntity(
                            oldest,
                            cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                        )
                    }
                }
                channels.add(channel)
            }
            channels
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
