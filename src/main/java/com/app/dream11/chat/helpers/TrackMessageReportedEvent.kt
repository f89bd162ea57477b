/*
 * Builds a MessageReportedEvent for a reported chat message and sends it through ChatEventHelper's
 * feature when the instance is invoked as a no-argument function. It sorts the message into image,
 * url or text from its concrete type and link preview. It then adds the reason, the admin flag and
 * the channel details held by the helper.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import analytics.IsAdmin as IsAdminProperty
import analytics.SenderId as SenderIdProperty
import analytics.ChannelUrl as ChannelUrlProperty
import analytics.ChannelType as ChannelTypeProperty
import analytics.MessageType as MessageTypeProperty
import analytics.Action as ActionProperty
import analytics.Reason as ReasonProperty
import analytics.MessageReportedEvent

internal class TrackMessageReportedEvent(
    private val message: IMessage,
    private val helper: ChatEventHelper,
    private val isCurrentUserAdmin: Boolean,
    private val reason: String,
) : () -> Unit {
    
    override fun invoke() {
        // A text message with a link preview counts as "url" unless its text is missing or contains "****"
        val messageType = when {
            // FileMessage is tested first, so a file message is always "image"; an IMessage that
            // is neither type gets an empty type.
            message is FileMessage -> "image"
            message is TextMessage && message.linkPreview != null &&
                message.message?.contains("****") == false -> "url"
            message is TextMessage -> "text"
            else -> ""
        }
        
        // A null channel URL or type is sent as an empty string, and a null or non-numeric sender
        // id such as "abc" fails toLongOrNull and is sent as -1.
        helper.feature.trackEvent(
            MessageReportedEvent(
                ReasonProperty(reason),
                ChannelUrlProperty(helper.channelUrl ?: ""),
                ChannelTypeProperty(helper.channelType ?: ""),
                IsAdminProperty(isCurrentUserAdmin),
                MessageTypeProperty(messageType),
                ActionProperty("report"),
                SenderIdProperty(message.senderId?.toLongOrNull() ?: -1L)
            )
        )
    }
}
