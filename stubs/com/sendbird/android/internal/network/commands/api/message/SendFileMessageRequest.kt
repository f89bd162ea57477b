// Stand-in for the Sendbird Chat SDK's file message request (the SDK is not served): the REST call that sends an
// uploaded file message (its JSON body) to a channel, for the current user, under the sender's request id.
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.user.User
import com.sendbird.android.internal.utils.JsonElementExtensionsKt
import okhttp3.RequestBody

class SendFileMessageRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val requestId: String,
    private val body: JsonObject,
    override val currentUser: User?
) : PostRequest {
    override val url: String = String.format(
        (if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES else API.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl(),
        channelUrl
    )

    override val isCurrentUserRequired: Boolean get() = true

    override val requestBody: RequestBody
        get() = JsonElementExtensionsKt.toRequestBody(body.deepCopy().apply {
            addProperty("message_type", "FILE")
            currentUser?.let { addProperty("user_id", it.userId) }
            addProperty("req_id", requestId)
        })
}
