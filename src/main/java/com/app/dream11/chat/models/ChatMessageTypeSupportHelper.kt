package com.app.dream11.chat.models

/** The message custom types the chat screens can show: user (text) messages and file messages. */
class ChatMessageTypeSupportHelper {
    companion object {
        private val userMessageCustomTypes = setOf("", "REPLY_MESSAGE", "CONTEST_CARD_MESSAGE", "TEAM_SHARE_CARD_MESSAGE")
        private val fileMessageCustomTypes = setOf("FILE_IMAGE", "FILE_IMAGE_REPLY_MESSAGE", "GIF_STICKER_MESSAGE")

        @JvmStatic
        fun isSupportedUserMessageCustomTypes(customType: String?): Boolean = (customType ?: "") in userMessageCustomTypes

        @JvmStatic
        fun isSupportedFileMessageCustomTypes(customType: String?): Boolean = customType in fileMessageCustomTypes
    }
}
