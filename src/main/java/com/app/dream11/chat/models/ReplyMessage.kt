package com.app.dream11.chat.models

/**
 * The replied-to message carried in a reply's data (serialized with Gson by ChatFeatureContants). The
 * supported flag is set by the reader, not stored.
 */
data class ReplyMessage(
    val version: Int,
    val customType: String?,
    val messageText: String?,
    val messageFilePath: String?,
    val messageId: Long,
    val messageTimestamp: Long,
    val senderReply: ReplyMessageSender,
    val mediaType: String?,
    val gifMediaId: String?,
) {
    @Transient
    var isSupportedReplyMessage: Boolean = false
}
