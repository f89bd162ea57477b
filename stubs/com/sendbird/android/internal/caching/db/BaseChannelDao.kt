// Stand-in for the Sendbird Chat SDK's BaseChannelDao (the SDK is not served): what the cache keeps of channels
// (its sendbird_channel_table rows), as the tree's SqlcipherBaseChannelDaoImpl does it.
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel

interface BaseChannelDao {
    fun count(): Int
    fun clear()
    fun get(channelUrl: String): BaseChannel?
    fun fetchAll(): List<BaseChannel>
    fun upsert(channel: BaseChannel): Long
    fun update(channel: BaseChannel): Long
    fun upsertAll(channels: Collection<BaseChannel>): Boolean
    fun delete(channelUrl: String): Int
    fun deleteAll(channelUrls: List<String>): Int
}
