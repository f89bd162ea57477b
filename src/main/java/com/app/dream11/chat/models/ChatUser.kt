package com.app.dream11.chat.models

import com.app.dream11.chat.interfaces.IChatUser
import com.sendbird.android.user.User

/**
 * A Sendbird user with the decrypted details the app shows: the team name is the nickname, the picture is the
 * decrypted logo; the encrypted profile picture and metadata are kept as the server sent them.
 */
open class ChatUser(
    private val user: User,
    private val firstName: String?,
    private val logoUrl: String?,
    private val isCurrenUser: Boolean,
) : IChatUser {
    override fun getUserId(): String = user.userId

    override fun getTeamName(): String = user.nickname

    override fun getFirstName(): String? = firstName

    override fun getProfilePicUrl(): String? = logoUrl

    override fun isCurrentUser(): Boolean = isCurrenUser

    override fun getEncryptedMetaData(): String? = user.metaData["metadata"]

    override fun getEncryptedProfilePic(): String = user.profileUrl
}
