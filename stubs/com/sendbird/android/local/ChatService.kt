// Stand-in for the Sendbird Chat cloud (REST and WebSocket), which can't be had here: the one interface the
// chat SDK stand-ins (SendbirdChat, GroupChannel, collections, queries) talk to, and the records it keeps.
package com.sendbird.android.local

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role
import com.sendbird.android.user.MemberState

class UserRecord(val userId: String) {
    var nickname: String = ""
    var profileUrl: String = ""
    val metaData: MutableMap<String, String> = LinkedHashMap()
    var isActive: Boolean = true
    val blocked: MutableSet<String> = LinkedHashSet()
}

class MemberRecord(val userId: String, var state: MemberState, var role: Role, var inviterId: String? = null)

class MessageRecord(
    val messageId: Long,
    val kind: String, // "MESG", "FILE" or "ADMM"
    val channelUrl: String,
    val senderId: String?,
    val createdAt: Long,
) {
    var message: String = ""
    var customType: String = ""
    var data: String = ""
    var url: String = ""
    var name: String = ""
    var mimeType: String = ""
    var size: Int = 0
    var parentMessageId: Long = 0
    /** reaction key -> user ids, in the order they reacted */
    val reactions: MutableMap<String, MutableList<String>> = LinkedHashMap()
    var reactionsUpdatedAt: Long = 0
}

class ChannelRecord(val url: String, val createdAt: Long) {
    var name: String = ""
    var coverUrl: String = ""
    var customType: String = ""
    var data: String = ""
    var isDistinct: Boolean = false
    var isPublic: Boolean = false
    var isFrozen: Boolean = false
    val members: MutableMap<String, MemberRecord> = LinkedHashMap()
    val messages: MutableList<MessageRecord> = ArrayList()
    /** user id -> timestamp up to which the user has read */
    val readAt: MutableMap<String, Long> = HashMap()
    val pushOption: MutableMap<String, GroupChannel.PushTriggerOption> = HashMap()
    val banned: MutableSet<String> = LinkedHashSet()
    val muted: MutableSet<String> = LinkedHashSet()
    /** muted user id -> when the mute ends (epoch millis) */
    val mutedUntil: MutableMap<String, Long> = HashMap()
}

/** What the chat server does for the SDK. Errors are thrown as SendbirdException. */
interface ChatService {
    fun connect(userId: String, accessToken: String?): UserRecord
    fun user(userId: String): UserRecord
    fun createChannel(creatorId: String, userIds: List<String>, operatorIds: List<String>, name: String?, coverUrl: String?,
                      customType: String?, data: String?, isDistinct: Boolean, isPublic: Boolean): ChannelRecord
    fun channel(url: String): ChannelRecord
    fun updateChannel(url: String, name: String?, coverUrl: String?, customType: String?, data: String?): ChannelRecord
    fun myChannels(userId: String): List<ChannelRecord>
    fun join(url: String, userId: String)
    fun leave(url: String, userId: String)
    fun invite(url: String, inviterId: String, userIds: List<String>)
    fun acceptInvitation(url: String, userId: String)
    fun declineInvitation(url: String, userId: String)
    fun sendMessage(url: String, record: MessageRecord): MessageRecord
    fun newMessageId(): Long
    fun messages(url: String): List<MessageRecord>
    fun addReaction(url: String, messageId: Long, userId: String, key: String): MessageRecord
    fun deleteReaction(url: String, messageId: Long, userId: String, key: String): MessageRecord
    fun markAsRead(url: String, userId: String, at: Long)
    fun setFrozen(url: String, frozen: Boolean)
    fun ban(url: String, userId: String)
    fun setPushTriggerOption(url: String, userId: String, option: GroupChannel.PushTriggerOption)
    fun blockUser(userId: String, targetId: String)
    fun unblockUser(userId: String, targetId: String)
    fun registerPushToken(userId: String, token: String)
    fun unregisterPushTokens(userId: String)
}
