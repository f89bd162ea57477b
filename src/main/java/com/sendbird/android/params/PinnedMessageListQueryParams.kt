/*
 * Holds the channel and paging options that PinnedMessageListQuery reads at construction; type and
 * URL are required, and the other fields stay null unless set.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.params.common.MessagePayloadParams

class PinnedMessageListQueryParams(
    var channelType: ChannelType,
    var channelUrl: String,
) {
    var limit: Int? = null
    var messagePayloadParams: MessagePayloadParams? = null
    var includePollDetails: Boolean? = null

    fun copy(
        channelType: ChannelType = this.channelType,
        channelUrl: String = this.channelUrl,
        limit: Int? = this.limit,
        messagePayloadParams: MessagePayloadParams? = this.messagePayloadParams,
        includePollDetails: Boolean? = this.includePollDetails
    ): PinnedMessageListQueryParams =
        PinnedMessageListQueryParams(channelType, channelUrl).apply {
            this.limit = limit
            // Only the payload params get their own copy() call; the other values are assigned
            // directly.
            this.messagePayloadParams = messagePayloadParams?.copy()
            this.includePollDetails = includePollDetails
        }
}
