// Stand-in for the Sendbird Chat SDK's statistics (the SDK is not served): a stat of a type, recorded at a time,
// kept by the SDK until it is uploaded (the stand-in uploads none). Default stats are kept one by one; daily
// record stats are kept one per key (type and day), each new one merged into the kept one. Stats are kept as
// Gson JSON and read back by their "type".
package com.sendbird.android.internal.stats

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.internal.utils.DateExtensionsKt

abstract class BaseStat(
    @SerializedName("type") val type: StatType,
    @SerializedName("ts") val ts: Long = System.currentTimeMillis(),
) {
    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("stat_type", type.value)
        addProperty("ts", ts)
    }
}

abstract class DefaultStat(type: StatType, ts: Long = System.currentTimeMillis()) : BaseStat(type, ts)

/** A stat counted per day: its key is its type and day; update merges a newer stat of the same key into this one. */
abstract class DailyRecordStat(type: StatType, ts: Long = System.currentTimeMillis()) : BaseStat(type, ts) {
    val key: String get() = type.value + "_" + DateExtensionsKt.toDateString(ts, "yyyyMMdd")

    abstract fun update(other: DailyRecordStat): DailyRecordStat
}

/** A WebSocket connection attempt. */
class WebSocketConnectionStat : DefaultStat(StatType.WS_CONNECT)

/** An API request's result. */
class ApiResultStat : DefaultStat(StatType.API_RESULT)

/** The local cache's use on one day. */
class LocalCacheStat : DailyRecordStat(StatType.FEATURE_LOCAL_CACHE) {
    override fun update(other: DailyRecordStat): DailyRecordStat = other
}

/** What the app did with a notification message (the one stat type the app may append). */
class NotificationStat(
    @SerializedName("action") val action: String,
    @SerializedName("template_key") val templateKey: String,
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("tags") val tags: List<*>,
    @SerializedName("message_id") val messageId: Long,
    @SerializedName("source") val source: String,
    @SerializedName("message_ts") val messageTs: Long,
    statTs: Long = System.currentTimeMillis(),
) : DefaultStat(StatType.NOTIFICATION_STATS, statTs) {
    /** The form the tree's Java callers use: mask 128 leaves the stat's time at its default (now). */
    constructor(
        action: String, templateKey: String, channelUrl: String, tags: List<*>, messageId: Long, source: String,
        messageTs: Long, statTs: Long?, mask: Int, marker: o.`ViewGroupBindingAdapter$1`?,
    ) : this(action, templateKey, channelUrl, tags, messageId, source, messageTs,
        if (mask and 128 != 0 || statTs == null) System.currentTimeMillis() else statTs)
}

/** Where a local-cache event was measured (the tree names no value). */
enum class LocalCacheEventMeasuredOn

/** A local-cache event (the tree names no value). */
enum class LocalCacheEvent

/** The SDK's collector of statistics (the stand-in sends none). */
class StatCollector
