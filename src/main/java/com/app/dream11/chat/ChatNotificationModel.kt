package com.app.dream11.chat

import com.app.dream11.chat.models.ChatMessageTypeSupportHelper
import java.io.Serializable

/**
 * One chat message as a notification shows it: its chat (the notification group) and the message.
 * Kept with the chat's earlier notifications until the tray is cleared.
 */
class ChatNotificationModel(
    val chatChannelInfo: ChatChannelInfo,
    val chatMessageInfo: ChatMessageInfo,
) : Serializable {
    /** When the notification came. */
    val timestamp: Long = System.currentTimeMillis()

    val chatId: String get() = chatChannelInfo.id

    /** A one-to-one chat is titled by its sender, a group by its name. */
    val chatNotificationTitle: String
        get() = if (chatChannelInfo.customType == "DM") chatMessageInfo.messageSender?.teamName ?: chatChannelInfo.name else chatChannelInfo.name

    val chatNotificationPicUrl: String
        get() = if (chatChannelInfo.customType == "DM") chatMessageInfo.messageSender?.profilePic ?: "" else chatChannelInfo.coverUrl

    /** Only messages of a kind the chat screens show are notified. */
    fun isNotificationDisplayable(): Boolean =
        ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(chatMessageInfo.messageCustomType) ||
            ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(chatMessageInfo.messageCustomType)

    /** The message text with its icons; in a group it is led by the sender's name in bold. */
    fun getFinalMessageText(): String {
        val sender = chatMessageInfo.messageSender
        return if (chatChannelInfo.customType != "DM" && sender != null) {
            "<b>${sender.teamName}</b>: ${chatMessageInfo.messageTextWithIcons}"
        } else {
            chatMessageInfo.messageTextWithIcons
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
