// Stand-in for the Sendbird Chat SDK's channel data source (the SDK is not served): its cache of channels by URL.
// The stand-in keeps no cache: a channel is the local chat service's, read when asked for.
package com.sendbird.android.internal.caching

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel

class ChannelDataSourceImpl {
    val channelCache: ChannelCache = ChannelCache()

    class ChannelCache {
        /** The chat service's channel of this URL, or null when it has none. */
        fun get(channelUrl: String): BaseChannel? =
            runCatching { SendbirdChat.service.channel(channelUrl) }.getOrNull()?.let { GroupChannel(it) }
    }
}
