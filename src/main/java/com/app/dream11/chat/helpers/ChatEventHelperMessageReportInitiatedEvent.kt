/*
 * Classifies a reported chat message and sends a report-initiated analytics event through
 * helper.feature when invoked. The class is a no-argument function, so a caller can hold it and
 * run it later, and all channel data is read from the helper at that moment rather than when the
 * object is built.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import app.ChannelCustomTypeProperty as ChannelType
import app.ChannelUrlProperty as ChannelUrl
import o.ChannelMemberCount as MemberCount
import app.MessageReportInitiated as MessageReportInitiatedEvent
import o.MessageType as MessageType
import app.IsAdminProperty as OperatorFlag
import shared.OtherUserIdLong as OtherUserId
import app.SenderIdProperty as SenderId

internal class ChatEventHelperMessageReportInitiatedEvent(
    private val message: IMessage, private val helper: ChatEventHelper, private val isCurrentUserAdmin: Boolean
) :
    () -> Unit {
    override fun invoke() {
        // Files count as "image". A text message with a link preview counts as "url" unless its
        // text is null or holds "****", which makes it "text", as are other text messages.
        // Anything else gives an empty type.
        val messageType = if (message is FileMessage) {
            "image"
        } else if (message is TextMessage && message.linkPreview != null) {
            val messageText = message.message
            // Messages with masked content are not reported as links
            if (messageText == null || messageText.contains("****")) {
                if (message is TextMessage) "text" else ""
            } else {
                "url"
            }
        } else {
            if (message is TextMessage) "text" else ""
        }
        // A missing channel url or type becomes an empty string; a missing member count or other
        // user id, or a sender id that is not a number, becomes -1.
        helper.feature.trackEvent(
            MessageReportInitiatedEvent(
                ChannelUrl(helper.channelUrl ?: ""),
                ChannelType(helper.channelType ?: ""),
                MemberCount(helper.channelMemberCount?.toInt() ?: -1),
                OperatorFlag(isCurrentUserAdmin),
                MessageType(messageType),
                OtherUserId(helper.otherUserId?.toLong() ?: -1L),
                SenderId(message.senderId?.toLongOrNull() ?: -1L)
            )
        )

    }

}
