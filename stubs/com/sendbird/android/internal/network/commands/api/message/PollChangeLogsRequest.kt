// Stand-in for the Sendbird Chat SDK's PollChangeLogsRequest (the SDK is not served): the REST call for a page of
// a channel's poll change log, from the last page's token or else from a timestamp.
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either

class PollChangeLogsRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val tokenOrTimestamp: Either<String, Long>
) : GetRequest {
    override val url: String = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_POLLS_CHANGELOGS else API.GROUPCHANNELS_CHANNELURL_POLLS_CHANGELOGS).publicUrl(),
        channelUrl
    )

    override val params: Map<String, String>
        get() = when (tokenOrTimestamp) {
            is Either.Left -> mapOf("token" to tokenOrTimestamp.value)
            is Either.Right -> mapOf("change_ts" to tokenOrTimestamp.value.toString())
        }
}
