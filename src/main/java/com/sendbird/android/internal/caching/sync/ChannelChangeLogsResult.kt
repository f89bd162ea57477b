/*
 * Turns a channel change-log response into a result, and updates the local channel cache while
 * doing so. newInstance first copies the response's ts onto each updated channel object. It then
 * builds group channels from those objects through the cache manager and removes the deleted URLs
 * from the cache. Last, it reads the paging flag and the next token. Because building a result
 * changes cache state, it should happen once per response.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?
) {

    companion object {
        @Throws(SendbirdException::class)
        fun newInstance(channelManager: ChannelManager, jsonObject: JsonObject): ChannelChangeLogsResult {
            val ts = jsonObject.getLongOrNull("ts")
            val updatedChannelsJArray: List<JsonObject> = jsonObject.getAsJsonObjectList("updated", emptyList())
            // The JsonObjects from "updated" are changed in place; when "ts" is absent they are
            // passed on untouched.
            if (ts != null) {
                updatedChannelsJArray.forEach {
                    it.addProperty("ts", ts)
                }
            }
            val updatedChannels = try {
                // Anything created that is not a GroupChannel is dropped by the filter.
                channelManager.channelCacheManager.createChannels(
                    ChannelType.GROUP, updatedChannelsJArray, false, true
                ).filterIsInstance<GroupChannel>()
            } catch (e: SendbirdException) {
                throw e
            }

            val deletedChannelUrls: List<String> = jsonObject.getAsStringList("deleted", emptyList())
            // Deletion runs after creation; a missing "deleted" array yields an empty list,
            // has_more defaults to false and the token to null.
            channelManager.channelCacheManager.deleteChannels(deletedChannelUrls)

            val hasMore: Boolean = jsonObject.getBooleanOrDefault("has_more", false)
            val token: String? = jsonObject.getStringOrNull("next")
            return ChannelChangeLogsResult(updatedChannels, deletedChannelUrls, hasMore, token)
        }
    }
}
