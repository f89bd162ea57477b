// Stand-in for the Sendbird Chat SDK's MessageChunk (the SDK is not served): the span of message timestamps,
// oldest to latest, that a channel's cached messages are known to cover without gaps.
package com.sendbird.android.internal.message

/** prevSyncDone: the span reaches back to the channel's first message (nothing older is left to fetch). */
class MessageChunk @JvmOverloads constructor(val oldestTs: Long, val latestTs: Long, val prevSyncDone: Boolean = false) {
    /** True when the timestamp falls within this span (both ends included). */
    fun contains(ts: Long): Boolean = ts in oldestTs..latestTs

    /** True when the spans share a time. */
    fun overlaps(other: MessageChunk): Boolean = other.oldestTs <= latestTs && oldestTs <= other.latestTs

    /** True when this span ends before [other] ends (it reaches less far toward the newest messages). */
    fun isOlderThan(other: MessageChunk): Boolean = latestTs < other.latestTs

    override fun toString(): String = "MessageChunk(oldestTs=$oldestTs, latestTs=$latestTs, prevSyncDone=$prevSyncDone)"
}

/** The span covering both chunks; the one given when the other is null; null when both are. */
fun mergedOrNew(first: MessageChunk?, second: MessageChunk?): MessageChunk? = when {
    first == null -> second
    second == null -> first
    else -> MessageChunk(
        minOf(first.oldestTs, second.oldestTs), maxOf(first.latestTs, second.latestTs),
        if (first.oldestTs <= second.oldestTs) first.prevSyncDone else second.prevSyncDone
    )
}
