/*
 * Sends a ReportCategorySelectedEvent when invoked, with the chosen reason, the kind of message
 * and the channel it belongs to.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import analytics.ChannelUrl as ChannelUrlProperty
import analytics.ChannelType as ChannelTypeProperty
import analytics.MessageType as MessageTypeProperty
import analytics.Reason as ReasonProperty
import analytics.SenderIdText as SenderIdTextProperty
import analytics.ReportCategorySelectedEvent

internal class TrackReportCategorySelectedEvent(
    private val message: IMessage,
    private val helper: ChatEventHelper,
    private val reason: String,
) : () -> Unit {
    
    override fun invoke() {
        // A text message with a link preview counts as "url" unless its text is missing or contains "****"
        val messageType = when {
            // The classification matches TrackMessageReportedEvent: a FileMessage is always
            // "image", and an unknown IMessage type gets an empty string.
            message is FileMessage -> "image"
            message is TextMessage && message.linkPreview != null &&
                message.message?.contains("****") == false -> "url"
            message is TextMessage -> "text"
            else -> ""
        }
        
        helper.feature.trackEvent(
            ReportCategorySelectedEvent(
                ReasonProperty(reason),
                ChannelUrlProperty(helper.chatChannel?.channelUrl ?: ""),
                ChannelTypeProperty(helper.chatChannel?.channelType ?: ""),
                MessageTypeProperty(messageType),
                SenderIdTextProperty(message.senderId ?: "")
            )
        )
    }
}
