// Stand-in for the Sendbird Chat SDK's MessageChunk (the SDK is not served): the span of message timestamps,
// oldest to latest, that a channel's cached messages are known to cover without gaps.
package com.sendbird.android.internal.message

class MessageChunk(val oldestTs: Long, val latestTs: Long) {
    /** True when the timestamp falls within this span (both ends included). */
    fun contains(ts: Long): Boolean = ts in oldestTs..latestTs

    override fun toString(): String = "MessageChunk(oldestTs=$oldestTs, latestTs=$latestTs)"
}
