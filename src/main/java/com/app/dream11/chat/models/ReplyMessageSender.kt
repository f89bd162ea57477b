package com.app.dream11.chat.models

/** The sender of a replied-to message, as stored inside the reply. */
data class ReplyMessageSender(
    val userId: String,
    val nickName: String,
    val encryptedMetaData: String?,
    val encryptedProfilePic: String?,
) {
    /** The sender's id, as the chat events name it. */
    val id: String get() = userId
}
