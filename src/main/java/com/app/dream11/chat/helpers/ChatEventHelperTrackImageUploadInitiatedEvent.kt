/*
 * When invoked, reports the start of an image upload through ChatTracker with the current
 * channel's operator flag, url, member count and type, defaulting missing values to false, an
 * empty string or -1.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import tracking.ChatTracker

internal class ChatEventHelperTrackImageUploadInitiatedEvent(
    private val source: String,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        ChatTracker.trackImageUpload(
            helper.feature,
            helper.chatChannel?.isUserOperator ?: false,
            helper.chatChannel?.channelUrl ?: "",
            helper.chatChannel?.memberCount ?: -1,
            otherUserId = helper.chatChannel
                ?.let { if (it is IOneToOneChatChannel) it.opponent?.userId?.toLongOrNull() else null }
                ?: -1L,
            helper.chatChannel?.channelType ?: "",
            source = if (source.equals("ONE_TO_ONE_CHAT_FLOW_STATE", ignoreCase = true)) "DM"
            else source
        )
    }
}
