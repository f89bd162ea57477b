// Stand-in for the Sendbird Chat SDK's FeedChannel (the SDK is not served): a notification feed, which the SDK
// keeps as a group channel of the chat service seen through a feed. Its messages are the group channel's.
package com.sendbird.android.channel

import com.sendbird.android.message.BaseMessage

class FeedChannel internal constructor(
    @get:JvmName("getGroupChannel\$sendbird_release")
    internal val groupChannel: GroupChannel,
) : BaseChannel(groupChannel.record) {
    override val channelType: ChannelType get() = ChannelType.FEED

    val lastMessage: BaseMessage? get() = groupChannel.lastMessage
}
