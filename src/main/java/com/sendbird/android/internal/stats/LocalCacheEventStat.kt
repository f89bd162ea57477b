/*
 * Represents one local-cache event measurement for a channel as a stat of type
 * FEATURE_LOCAL_CACHE_EVENT and serializes it to JSON. The result is whatever the DefaultStat base
 * produces, with a nested data object attached that uses snake_case keys.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.internal.utils.addIfNonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal data class LocalCacheEventStat(
    @SerializedName("channelUrl")
    private val channelUrl: String,
    @SerializedName("startingPoint")
    private val startingPoint: Long,
    @SerializedName("measuredOn")
    internal val measuredOn: LocalCacheEventMeasuredOn,
    @SerializedName("event")
    internal val event: LocalCacheEvent,
    @SerializedName("maxDbSize")
    private val maxDbSize: Long,
    @SerializedName("messageInitPolicy")
    private val messageInitPolicy: MessageCollectionInitPolicy?,
    @SerializedName("useLocalCache")
    private val useLocalCache: Boolean,
    @SerializedName("collectionId")
    private val collectionId: String? = null
) : DefaultStat(StatType.FEATURE_LOCAL_CACHE_EVENT) {

    override fun toJson() = super.toJson().also {
        it.add("data", JsonObject().apply {
            addProperty("channel_url", channelUrl)
            addProperty("starting_point", startingPoint)
            // Enum values are sent as their lowercased constant names, so renaming a
            // LocalCacheEventMeasuredOn or LocalCacheEvent constant changes the value sent.
            addProperty("measured_on", measuredOn.name.lowercase())
            addProperty("event", event.name.lowercase())
            addProperty("max_db_size", maxDbSize)
            // The safe-call chain turns a null policy into a null value for addIfNonNull, the same
            // way collectionId is passed below.
            addIfNonNull("message_init_policy", messageInitPolicy?.name?.lowercase())
            addProperty("use_local_cache", useLocalCache)
            addIfNonNull("collection_id", collectionId)
        })
    }
}
