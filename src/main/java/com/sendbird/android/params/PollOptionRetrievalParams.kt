/*
 * Identifies one option of one poll within a channel given by type and URL.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

data class PollOptionRetrievalParams(
    val pollId: Long,
    val pollOptionId: Long,
    val channelType: ChannelType,
    val channelUrl: String,
)
