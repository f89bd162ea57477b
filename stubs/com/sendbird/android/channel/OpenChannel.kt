// Stand-in for the Sendbird Chat SDK's OpenChannel (the SDK is not served): an open channel of the local chat service
// (com.sendbird.android.local), as a channel record seen without membership.
package com.sendbird.android.channel

import com.sendbird.android.local.ChannelRecord

class OpenChannel internal constructor(record: ChannelRecord) : BaseChannel(record) {
    override val channelType: ChannelType get() = ChannelType.OPEN
}
