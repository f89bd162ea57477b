// Stand-in for the Sendbird Chat SDK's message list request (the SDK is not served): the REST call for a channel's
// messages around a time (messageTs), up to prevLimit older and nextLimit newer ones.
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API

class GetMessageListRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val messageTs: Long,
    val prevLimit: Int,
    val nextLimit: Int
) : GetRequest {
    override val url: String = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES else API.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl(),
        channelUrl
    )

    override val params: Map<String, String>
        get() = linkedMapOf(
            "message_ts" to messageTs.toString(),
            "prev_limit" to prevLimit.toString(),
            "next_limit" to nextLimit.toString(),
            "include" to "false"
        )
}
