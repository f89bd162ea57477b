// Stand-in for the Sendbird Chat SDK's request for one open channel (the SDK is not served): the channel's REST
// path, asking for its frozen state when told to.
package com.sendbird.android.internal.network.commands.api.channel.open

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

class GetOpenChannelRequest(val channelUrl: String, val includeFrozenStatus: Boolean) : GetRequest {
    override val url: String = String.format(API.OPENCHANNELS_CHANNELURL.publicUrl(), channelUrl.urlEncodeUtf8())
    override val params: Map<String, String>
        get() = mapOf("show_frozen" to includeFrozenStatus.toString())
}
