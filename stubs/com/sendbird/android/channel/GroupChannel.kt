// Stand-in for the Sendbird Chat SDK's BaseChannel and GroupChannel (the SDK is not served): a channel of the
// local chat service (com.sendbird.android.local) seen by the connected user; calls go to that service and
// answer on the main thread.
package com.sendbird.android.channel

import android.content.ContentValues
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.GroupChannelGetMyMutedInfoHandler
import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.local.ChannelRecord
import com.sendbird.android.local.MessageRecord
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReactionEventAction
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.User
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.OperatorListQuery

abstract class BaseChannel internal constructor(internal var record: ChannelRecord) {
    val url: String get() = record.url
    val name: String get() = record.name
    val coverUrl: String get() = record.coverUrl
    val customType: String get() = record.customType
    val data: String get() = record.data
    val createdAt: Long get() = record.createdAt
    val isFrozen: Boolean get() = record.isFrozen
    abstract val channelType: ChannelType
    val isOpenChannel: Boolean get() = channelType == ChannelType.OPEN

    /** The current user's role here (a group channel member's role). */
    @get:JvmName("getCurrentUserRole\$sendbird_release")
    internal val currentUserRole: Role get() = (this as? GroupChannel)?.myRole ?: Role.NONE

    /** Whether the channel's messages are kept in the local cache: the stand-in keeps none. */
    @get:JvmName("isMessageCacheSupported\$sendbird_release")
    internal val isMessageCacheSupported: Boolean get() = false

    override fun equals(other: Any?): Boolean = other is BaseChannel && other.url == url
    override fun hashCode(): Int = url.hashCode()

    fun summarizedToString(): String = "${javaClass.simpleName}(url=$url, channelType=$channelType)"

    /** The channel in the form buildFromSerializedData reads back (its type and record). */
    fun serialize(): ByteArray = JsonObject().apply {
        addProperty("channel_type", channelType.value)
        add("record", GsonHolder.gson.toJsonTree(record))
    }.toString().toByteArray(Charsets.UTF_8)

    companion object {
        /** The channel [serialize] wrote; null for other data (the SDK's own format is not read), as for data that can't be parsed. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? = runCatching {
            val obj = JsonParser.parseString(String(data ?: return null, Charsets.UTF_8)).asJsonObject
            val record = GsonHolder.gson.fromJson(obj.get("record") ?: return null, ChannelRecord::class.java) ?: return null
            when (obj.get("channel_type")?.asString) {
                ChannelType.GROUP.value -> GroupChannel(record)
                ChannelType.FEED.value -> FeedChannel(GroupChannel(record))
                ChannelType.OPEN.value -> OpenChannel(record)
                else -> null
            }
        }.getOrNull()
    }
}

class GroupChannel internal constructor(record: ChannelRecord) : BaseChannel(record) {

    enum class PushTriggerOption { DEFAULT, ALL, OFF, MENTION_ONLY }

    override val channelType: ChannelType get() = ChannelType.GROUP

    private val me: String? get() = SendbirdChat.currentUser?.userId

    val members: List<Member>
        get() = record.members.values.filter { it.state != MemberState.LEFT }.map { Member(SendbirdChat.service.user(it.userId), it) }
    val memberCount: Int get() = record.members.size
    val joinedMemberCount: Int get() = record.members.values.count { it.state == MemberState.JOINED }
    val isDistinct: Boolean get() = record.isDistinct
    val isPublic: Boolean get() = record.isPublic
    val myMemberState: MemberState get() = me?.let { record.members[it]?.state } ?: MemberState.NONE
    val myRole: Role get() = me?.let { record.members[it]?.role } ?: Role.NONE
    val myMutedState: MutedState get() = if (me in record.muted) MutedState.MUTED else MutedState.UNMUTED
    val myPushTriggerOption: PushTriggerOption get() = me?.let { record.pushOption[it] } ?: PushTriggerOption.DEFAULT
    val inviter: User? get() = me?.let { record.members[it]?.inviterId }?.let { User(SendbirdChat.service.user(it)) }
    val lastMessage: BaseMessage?
        get() {
            val stored = record.messages.lastOrNull()?.let { BaseMessage.from(it) }
            val sent = newerLastMessage ?: return stored
            return if (stored != null && stored.createdAt >= sent.createdAt) stored else sent
        }

    /** A message sent since the channel was fetched that is newer than its last one. */
    private var newerLastMessage: BaseMessage? = null

    /** Makes [message] the last message when it is newer than the current one; true when it was. */
    internal fun setLastMessageByCreatedAt(message: BaseMessage): Boolean = synchronized(this) {
        val last = lastMessage
        if (last != null && last.createdAt >= message.createdAt) return false
        newerLastMessage = message
        true
    }

    /** The member with [userId]; null when there is none. */
    fun getMember(userId: String?): Member? = members.firstOrNull { it.userId == userId }
    /** The span of this channel's messages known without gaps; none until a sync sets it. */
    internal var messageChunk: MessageChunk? = null

    /** The time before which the current user's history is hidden (the local chat service hides none: 0). */
    val messageOffsetTimestamp: Long get() = 0L

    /** Sets the channel's chunk from the synced range a cache row keeps. */
    internal fun updateSyncedRangeFromEntity(syncedRangeOldest: Long, syncedRangeLatest: Long, isPrevDone: Boolean) = synchronized(this) {
        messageChunk = MessageChunk(syncedRangeOldest, syncedRangeLatest, isPrevDone)
    }

    /** Puts the channel's columns of the cache's channel table (the synced range from its chunk). */
    internal fun applyToContentValues(values: ContentValues) {
        val last = record.messages.lastOrNull()
        values.put("channel_url", url)
        values.put("created_at", createdAt)
        values.put("channel_type", channelType.value)
        values.put("has_last_message", last != null)
        values.put("is_frozen", isFrozen)
        values.put("is_super", isSuper)
        values.put("is_broadcast", false)
        values.put("is_exclusive", false)
        values.put("is_public", isPublic)
        values.put("custom_type", customType)
        values.put("member_count", memberCount)
        values.put("member_state", myMemberState.name)
        values.put("channel_name", name)
        values.put("last_message_ts", last?.createdAt ?: 0L)
        val chunk = messageChunk
        values.put("synced_range_oldest", chunk?.oldestTs ?: 0L)
        values.put("synced_range_latest", chunk?.latestTs ?: 0L)
        values.put("synced_range_prev_done", chunk?.prevSyncDone ?: false)
    }

    /** A super group channel (the local chat service has none). */
    val isSuper: Boolean get() = false

    /** Merges [chunk] into the channel's chunk when the two overlap; false when there is none or they don't. */
    internal fun updateMessageChunk(chunk: MessageChunk): Boolean = synchronized(this) {
        val current = messageChunk ?: return false
        if (!current.overlaps(chunk)) return false
        messageChunk = mergedOrNew(current, chunk)
        true
    }

    /** Replaces the channel's chunk with [chunk]. */
    internal fun resetMessageChunk(chunk: MessageChunk?) = synchronized(this) { messageChunk = chunk }

    /** Members' changes the server reports; the stand-in reads its members from the chat service each time, so nothing is kept. */
    internal fun updateMembers(users: List<User>) {}
    /** The user this channel was fetched for: its unread count is that user's, as the SDK keeps it on the channel. */
    private val viewer: String? = SendbirdChat.currentUser?.userId
    val unreadMessageCount: Int
        get() {
            val user = viewer ?: return 0
            val readAt = record.readAt[user] ?: 0L
            return record.messages.count { it.createdAt > readAt && it.senderId != user }
        }

    val typingUsers: List<User> get() = emptyList()

    fun startTyping() {
    }

    fun endTyping() {
    }

    fun markAsRead(handler: CompletionHandler?) {
        SendbirdChat.runRequest({
            SendbirdChat.service.markAsRead(url, requireMe(), record.messages.lastOrNull()?.createdAt ?: System.currentTimeMillis())
            SendbirdChat.channelsChanged(url)
        }) { _, e -> handler?.onResult(e) }
    }

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.setPushTriggerOption(url, requireMe(), option) }) { _, e -> handler?.onResult(e) }
    }

    fun join(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.join(url, requireMe()); SendbirdChat.channelsChanged(url) }) { _, e -> handler?.onResult(e) }
    }

    fun leave(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.leave(url, requireMe()); SendbirdChat.channelsChanged(url) }) { _, e -> handler?.onResult(e) }
    }

    fun acceptInvitation(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.acceptInvitation(url, requireMe()); SendbirdChat.channelsChanged(url) }) { _, e -> handler?.onResult(e) }
    }

    fun declineInvitation(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.declineInvitation(url, requireMe()); SendbirdChat.channelsChanged(url) }) { _, e -> handler?.onResult(e) }
    }

    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        SendbirdChat.runRequest({ SendbirdChat.service.invite(url, requireMe(), userIds); SendbirdChat.channelsChanged(url) }) { _, e -> handler?.onResult(e) }
    }

    fun freeze(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ requireOperator(); SendbirdChat.service.setFrozen(url, true) }) { _, e ->
            if (e == null) SendbirdChat.channelHandlers.values.forEach { it.onChannelFrozen(this) }
            handler?.onResult(e)
        }
    }

    fun unfreeze(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ requireOperator(); SendbirdChat.service.setFrozen(url, false) }) { _, e ->
            if (e == null) SendbirdChat.channelHandlers.values.forEach { it.onChannelUnfrozen(this) }
            handler?.onResult(e)
        }
    }

    fun banUser(userId: String, description: String?, seconds: Int, handler: CompletionHandler?) {
        SendbirdChat.runRequest({ requireOperator(); SendbirdChat.service.ban(url, userId) }) { _, e -> handler?.onResult(e) }
    }

    fun getMyMutedInfo(handler: GroupChannelGetMyMutedInfoHandler) {
        SendbirdChat.runRequest({ me in record.muted }) { muted, e ->
            handler.onResult(muted ?: false, null, 0L, record.mutedUntil[me] ?: 0L, 0L, e)
        }
    }

    fun refresh(handler: CompletionHandler?) {
        SendbirdChat.runRequest({ record = SendbirdChat.service.channel(url) }) { _, e -> handler?.onResult(e) }
    }

    fun updateChannel(params: GroupChannelUpdateParams, handler: GroupChannelCallbackHandler?) {
        SendbirdChat.runRequest({
            record = SendbirdChat.service.updateChannel(url, params.name, params.coverUrl ?: params.coverImage?.toURI()?.toString(), params.customType, params.data)
            SendbirdChat.channelsChanged(url)
            this
        }) { channel, e -> handler?.onResult(channel, e) }
    }

    fun createMemberListQuery(params: MemberListQueryParams): MemberListQuery =
        MemberListQuery(url, params.limit, params.memberStateFilter, false, params.order, params.nicknameStartsWithFilter)

    @JvmOverloads
    fun createOperatorListQuery(limit: Int = 20): OperatorListQuery = OperatorListQuery(url, limit)

    private fun requireMe(): String = me ?: throw SendbirdException("Connection required", SendbirdException.ERR_CONNECTION_REQUIRED)

    private fun requireOperator() {
        if (myRole != Role.OPERATOR) throw SendbirdException("Not an operator", SendbirdException.ERR_NOT_AUTHORIZED)
    }

    private fun newRecord(kind: String, custom: String?, data: String?, parent: Long): MessageRecord =
        MessageRecord(SendbirdChat.service.newMessageId(), kind, url, requireMe(), SendbirdChat.now()).apply {
            customType = custom ?: ""
            this.data = data ?: ""
            parentMessageId = parent
        }

    /** Returns the pending message at once; the handler gets the sent (or failed) one. */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        val record = newRecord("MESG", params.customType, params.data, params.parentMessageId).apply { message = params.message }
        val pending = UserMessage(record, SendingStatus.PENDING)
        SendbirdChat.runRequest({ SendbirdChat.service.sendMessage(url, record); SendbirdChat.messageStored(this, record) }) { _, e ->
            handler?.onResult(UserMessage(record, if (e == null) SendingStatus.SUCCEEDED else SendingStatus.FAILED), e)
        }
        return pending
    }

    /** Returns the pending message at once; the handler gets the sent (or failed) one. */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage {
        val record = newRecord("FILE", params.customType, params.data, params.parentMessageId).apply {
            val file = params.file
            url = params.fileUrl ?: file?.toURI()?.toString() ?: ""
            name = params.fileName ?: file?.name ?: ""
            mimeType = params.mimeType ?: ""
            size = params.fileSize ?: (file?.length()?.toInt() ?: 0)
        }
        val pending = FileMessage(record, SendingStatus.PENDING)
        SendbirdChat.runRequest({
            val file = params.file
            if (params.fileUrl == null && (file == null || !file.exists())) throw SendbirdException("File not found", SendbirdException.ERR_INVALID_PARAMETER)
            SendbirdChat.service.sendMessage(url, record)
            SendbirdChat.messageStored(this, record)
        }) { _, e ->
            handler?.onResult(FileMessage(record, if (e == null) SendingStatus.SUCCEEDED else SendingStatus.FAILED), e)
        }
        return pending
    }

    fun addReaction(message: BaseMessage, key: String, handler: ReactionHandler?) {
        reaction(message, key, ReactionEventAction.ADD, handler)
    }

    fun deleteReaction(message: BaseMessage, key: String, handler: ReactionHandler?) {
        reaction(message, key, ReactionEventAction.DELETE, handler)
    }

    private fun reaction(message: BaseMessage, key: String, action: ReactionEventAction, handler: ReactionHandler?) {
        SendbirdChat.runRequest({
            val user = requireMe()
            val stored = if (action == ReactionEventAction.ADD) SendbirdChat.service.addReaction(url, message.messageId, user, key)
            else SendbirdChat.service.deleteReaction(url, message.messageId, user, key)
            ReactionEvent(message.messageId, key, user, action, stored.reactionsUpdatedAt).also { SendbirdChat.reactionStored(this, stored, it) }
        }) { event, e -> handler?.onResult(event, e) }
    }

    companion object {
        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery = GroupChannelListQuery(params)

        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            SendbirdChat.runRequest({ GroupChannel(SendbirdChat.service.channel(channelUrl)) }) { channel, e -> handler.onResult(channel, e) }
        }

        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler) {
            SendbirdChat.runRequest({
                val me = SendbirdChat.currentUser?.userId ?: throw SendbirdException("Connection required", SendbirdException.ERR_CONNECTION_REQUIRED)
                GroupChannel(SendbirdChat.service.createChannel(me, params.userIds, params.operatorUserIds, params.name, params.coverUrl ?: params.coverImage?.toURI()?.toString(),
                    params.customType, params.data, params.isDistinct, params.isPublic))
            }) { channel, e -> handler.onResult(channel, e) }
        }
    }
}
