// Stand-in for the Sendbird Chat SDK's MessageChangeLogRequest (the SDK is not served): the REST call for a page of a
// channel's message change log (updated and deleted messages), from the last page's token or else from a
// timestamp, with the payload parts and replies wanted.
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.common.MessagePayloadFilter

class MessageChangeLogRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val tokenOrTimestamp: Either<String, Long>,
    val messagePayloadFilter: MessagePayloadFilter,
    val replyType: ReplyType,
    override val okHttpType: OkHttpType
) : GetRequest {
    override val url: String = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS else API.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS).publicUrl(),
        channelUrl
    )

    override val params: Map<String, String>
        get() = LinkedHashMap<String, String>().apply {
            when (tokenOrTimestamp) {
                is Either.Left -> put("token", tokenOrTimestamp.value)
                is Either.Right -> put("change_ts", tokenOrTimestamp.value.toString())
            }
            put("include_meta_array", messagePayloadFilter.includeMetaArray.toString())
            put("include_reactions", messagePayloadFilter.includeReactions.toString())
            put("include_parent_message_info", messagePayloadFilter.includeParentMessageInfo.toString())
            put("include_thread_info", messagePayloadFilter.includeThreadInfo.toString())
            put("include_reply_type", replyType.value)
        }
}
