/*
 * When invoked, sends a chat-window mute-related event through ChatTracker, choosing
 * trackMuteChange when pushEnabled is true and track otherwise, with the same channel details in
 * both calls.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import tracking.ChatTracker

internal class ChatEventHelperSendMuteEvent(
    private val pushEnabled: Boolean,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        // Missing channel values default to an empty string, -1 or false; otherUserId stays null
        // rather than -1 unless the channel is one-to-one with a numeric opponent id.
        if (pushEnabled)
            ChatTracker.trackMuteChange(
                helper.feature,
                helper.chatChannel?.channelType ?: "",
                helper.chatChannel?.memberCount ?: -1,
                helper.chatChannel?.channelUrl ?: "",
                helper.chatChannel?.isUserOperator ?: false,
                source = "chat_window",
                otherUserId = helper.chatChannel
                    ?.let { if (it is IOneToOneChatChannel) it.opponent?.userId?.toLongOrNull() else null }
            )
        else ChatTracker.track(
            helper.feature,
            helper.chatChannel?.channelType ?: "",
            helper.chatChannel?.memberCount ?: -1,
            helper.chatChannel?.channelUrl ?: "",
            helper.chatChannel?.isUserOperator ?: false,
            source = "chat_window",
            otherUserId = helper.chatChannel
                ?.let { if (it is IOneToOneChatChannel) it.opponent?.userId?.toLongOrNull() else null }
        )

    }
}
