// Stand-in for the Sendbird Chat cloud: keeps users, group channels, members, messages, reactions and read
// state in this process (first landing; a chat service reached over the network would implement ChatService).
package com.sendbird.android.local

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.MemberState
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class InMemoryChatService : ChatService {
    private val users = LinkedHashMap<String, UserRecord>()
    private val channels = LinkedHashMap<String, ChannelRecord>()
    private val pushTokens = HashMap<String, MutableSet<String>>()
    private val ids = AtomicLong(1)
    private var clock = 0L

    /** Strictly increasing times, so messages sent in the same millisecond keep their order. */
    @Synchronized
    fun now(): Long {
        clock = maxOf(clock + 1, System.currentTimeMillis())
        return clock
    }

    @Synchronized
    override fun connect(userId: String, accessToken: String?): UserRecord {
        if (userId.isEmpty()) throw SendbirdException("userId is empty", SendbirdException.ERR_INVALID_PARAMETER)
        return user(userId)
    }

    @Synchronized
    override fun user(userId: String): UserRecord = users.getOrPut(userId) { UserRecord(userId) }

    @Synchronized
    override fun createChannel(creatorId: String, userIds: List<String>, operatorIds: List<String>, name: String?, coverUrl: String?,
                               customType: String?, data: String?, isDistinct: Boolean, isPublic: Boolean): ChannelRecord {
        val all = (listOf(creatorId) + userIds).distinct()
        if (isDistinct) {
            channels.values.firstOrNull { it.isDistinct && it.customType == (customType ?: "") && it.members.keys == all.toSet() }
                ?.let { return it }
        }
        val record = ChannelRecord("sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", ""), now())
        record.name = name ?: ""
        record.coverUrl = coverUrl ?: ""
        record.customType = customType ?: ""
        record.data = data ?: ""
        record.isDistinct = isDistinct
        record.isPublic = isPublic
        for (id in all) {
            user(id)
            record.members[id] = MemberRecord(id, MemberState.JOINED, if (id in operatorIds) Role.OPERATOR else Role.NONE)
        }
        channels[record.url] = record
        return record
    }

    @Synchronized
    override fun channel(url: String): ChannelRecord =
        channels[url] ?: throw SendbirdException("Channel not found: $url", SendbirdException.ERR_CHANNEL_NOT_FOUND)

    @Synchronized
    override fun updateChannel(url: String, name: String?, coverUrl: String?, customType: String?, data: String?): ChannelRecord {
        val record = channel(url)
        name?.let { record.name = it }
        coverUrl?.let { record.coverUrl = it }
        customType?.let { record.customType = it }
        data?.let { record.data = it }
        return record
    }

    @Synchronized
    override fun myChannels(userId: String): List<ChannelRecord> =
        channels.values.filter { it.members[userId]?.state.let { s -> s == MemberState.JOINED || s == MemberState.INVITED } }

    @Synchronized
    override fun join(url: String, userId: String) {
        val record = channel(url)
        if (userId in record.banned) throw SendbirdException("User is banned", SendbirdException.ERR_NOT_AUTHORIZED)
        val member = record.members.getOrPut(userId) { MemberRecord(userId, MemberState.JOINED, Role.NONE) }
        member.state = MemberState.JOINED
    }

    @Synchronized
    override fun leave(url: String, userId: String) {
        channel(url).members.remove(userId)
    }

    @Synchronized
    override fun invite(url: String, inviterId: String, userIds: List<String>) {
        val record = channel(url)
        for (id in userIds) {
            user(id)
            if (record.members[id]?.state != MemberState.JOINED) record.members[id] = MemberRecord(id, MemberState.INVITED, Role.NONE, inviterId)
        }
    }

    @Synchronized
    override fun acceptInvitation(url: String, userId: String) {
        val member = channel(url).members[userId] ?: throw SendbirdException("Not invited", SendbirdException.ERR_NOT_AUTHORIZED)
        member.state = MemberState.JOINED
    }

    @Synchronized
    override fun declineInvitation(url: String, userId: String) {
        val record = channel(url)
        if (record.members[userId]?.state == MemberState.INVITED) record.members.remove(userId)
    }

    @Synchronized
    override fun newMessageId(): Long = ids.getAndIncrement()

    @Synchronized
    override fun sendMessage(url: String, record: MessageRecord): MessageRecord {
        val channel = channel(url)
        val sender = record.senderId
        if (sender != null) {
            if (channel.isFrozen && channel.members[sender]?.role != Role.OPERATOR) throw SendbirdException("Channel is frozen", SendbirdException.ERR_CHANNEL_FROZEN)
            if (channel.members[sender]?.state != MemberState.JOINED) throw SendbirdException("Not a member", SendbirdException.ERR_NOT_AUTHORIZED)
            if (sender in channel.muted) throw SendbirdException("User is muted", SendbirdException.ERR_USER_MUTED)
        }
        channel.messages.add(record)
        sender?.let { channel.readAt[it] = record.createdAt }
        return record
    }

    @Synchronized
    override fun messages(url: String): List<MessageRecord> = ArrayList(channel(url).messages)

    private fun message(url: String, messageId: Long): MessageRecord =
        channel(url).messages.firstOrNull { it.messageId == messageId }
            ?: throw SendbirdException("Message not found", SendbirdException.ERR_MESSAGE_NOT_FOUND)

    @Synchronized
    override fun addReaction(url: String, messageId: Long, userId: String, key: String): MessageRecord {
        val record = message(url, messageId)
        val userIds = record.reactions.getOrPut(key) { ArrayList() }
        if (userId !in userIds) userIds.add(userId)
        record.reactionsUpdatedAt = now()
        return record
    }

    @Synchronized
    override fun deleteReaction(url: String, messageId: Long, userId: String, key: String): MessageRecord {
        val record = message(url, messageId)
        record.reactions[key]?.let { it.remove(userId); if (it.isEmpty()) record.reactions.remove(key) }
        record.reactionsUpdatedAt = now()
        return record
    }

    @Synchronized
    override fun markAsRead(url: String, userId: String, at: Long) {
        channel(url).readAt[userId] = at
    }

    @Synchronized
    override fun setFrozen(url: String, frozen: Boolean) {
        channel(url).isFrozen = frozen
    }

    @Synchronized
    override fun ban(url: String, userId: String) {
        val record = channel(url)
        record.banned.add(userId)
        record.members.remove(userId)
    }

    @Synchronized
    override fun setPushTriggerOption(url: String, userId: String, option: GroupChannel.PushTriggerOption) {
        channel(url).pushOption[userId] = option
    }

    @Synchronized
    override fun blockUser(userId: String, targetId: String) {
        user(userId).blocked.add(targetId)
    }

    @Synchronized
    override fun unblockUser(userId: String, targetId: String) {
        user(userId).blocked.remove(targetId)
    }

    @Synchronized
    override fun registerPushToken(userId: String, token: String) {
        pushTokens.getOrPut(userId) { LinkedHashSet() }.add(token)
    }

    @Synchronized
    override fun unregisterPushTokens(userId: String) {
        pushTokens.remove(userId)
    }

    @Synchronized
    fun pushTokens(userId: String): Set<String> = pushTokens[userId]?.toSet() ?: emptySet()
}
