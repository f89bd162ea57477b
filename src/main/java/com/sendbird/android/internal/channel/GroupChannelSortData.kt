/*
 * Holds a channel's creation time, last message, name and URL as a plain value, copied from a
 * GroupChannel by from(), with a toString that logs only a summary of the last message.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal data class GroupChannelSortData(
    val createdAt: Long,
    val lastMessage: BaseMessage?,
    val name: String,
    val url: String,
) {

    /**
     * Uses summarizedToString() so the log line carries a short form of the message, or "null"
     * when there is none.
     */
    override fun toString(): String = buildString {
        append("GroupChannelSortData(")
        append("createdAt=$createdAt, ")
        append("lastMessage=${lastMessage?.summarizedToString()}, ")
        append("name='$name', ")
        append("url='$url')")
    }

    companion object {
        fun from(groupChannel: GroupChannel): GroupChannelSortData {
            return GroupChannelSortData(
                createdAt = groupChannel.createdAt,
                lastMessage = groupChannel.lastMessage,
                name = groupChannel.name,
                url = groupChannel.url
            )
        }
    }
}
