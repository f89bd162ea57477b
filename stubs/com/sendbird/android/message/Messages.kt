// Stand-in for the Sendbird Chat SDK's messages (BaseMessage, UserMessage, FileMessage, AdminMessage), reactions
// and sending status: snapshots of the local chat service's message records (com.sendbird.android.local).
// The SDK's own parts build them too: from the server's JSON (its message fields: "message_id", "type",
// "channel_url", "user", "created_at", "message", "custom_type", "data", "parent_message_id", "request_id",
// a file's "url"/"name"/"type"/"size", and the "sending_status" toJson writes), and as pending messages of the
// current user in a channel (from create params, scheduled params, or a copy of another message).
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.local.UserRecord
import com.sendbird.android.poll.Poll
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.local.MessageRecord
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap

enum class SendingStatus {
    NONE, PENDING, FAILED, SUCCEEDED, CANCELED, SCHEDULED;

    /** The status as the SDK's cache rows store it (its lower-case name). */
    val value: String get() = name.lowercase()

    /** The message is the server's (sent, or scheduled there), not one still being sent from here. */
    @JvmName("isFromServer\$sendbird_release")
    internal fun isFromServer(): Boolean = this == SUCCEEDED || this == SCHEDULED
}

enum class ReactionEventAction { ADD, DELETE }

class Reaction internal constructor(val key: String, userIds: List<String>, val updatedAt: Long) {
    val userIds: List<String> = ArrayList(userIds)
}

class ReactionEvent internal constructor(
    val messageId: Long,
    val key: String,
    val userId: String,
    val operation: ReactionEventAction,
    val updatedAt: Long,
)

abstract class BaseMessage internal constructor(
    record: MessageRecord,
    sendingStatus: SendingStatus,
    requestId: String? = null,
    sender: User? = null,
    context: SendbirdContext? = null,
    channelManager: ChannelManager? = null,
    createParams: BaseMessageCreateParams? = null,
) {
    /** A message the server's JSON describes. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : this(
        recordOf(obj), statusOf(obj), obj.string("request_id"),
        obj.get("user")?.takeIf { it.isJsonObject }?.let { User(context, it.asJsonObject) }, context, channelManager
    )

    /** A pending message (file form) the current user sends in [channel], under [requestId]. */
    constructor(
        context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String,
        createdAt: Long, sender: Sender?, sendingStatus: SendingStatus
    ) : this(context, channelManager, channel, requestId, createdAt, sender, sendingStatus, null)

    /** The same, taking custom type, data and parent from [original] (the message it copies, or none). */
    constructor(
        context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, requestId: String,
        createdAt: Long, sender: Sender?, sendingStatus: SendingStatus, original: BaseMessage?
    ) : this(
        MessageRecord(0L, "FILE", channel.url, sender?.userId, createdAt).apply {
            if (original != null) {
                customType = original.customType
                data = original.data
                parentMessageId = original.parentMessageId
            }
        },
        sendingStatus, requestId, sender, context, channelManager
    )

    @get:JvmName("getContext\$sendbird_release")
    internal val context: SendbirdContext? = context

    @get:JvmName("getChannelManager\$sendbird_release")
    internal val channelManager: ChannelManager? = channelManager

    @get:JvmName("get_extras\$sendbird_release")
    internal val _extras: MutableMap<String, Any> = ConcurrentHashMap()

    private val record: MessageRecord = record

    val messageId: Long = record.messageId
    val channelUrl: String = record.channelUrl
    val createdAt: Long = record.createdAt
    val customType: String = record.customType
    val data: String = record.data
    open val message: String = record.message
    val parentMessageId: Long = record.parentMessageId
    /** The id the sender gave the message while sending it. */
    val reqId: String = requestId ?: if (sendingStatus == SendingStatus.SUCCEEDED) "" else "req-" + record.messageId
    open val requestId: String get() = reqId
    val sender: User? = sender ?: record.senderId?.let { User(SendbirdChat.service.user(it)) }
    var sendingStatus: SendingStatus = sendingStatus
        @JvmName("setSendingStatus\$sendbird_release") internal set

    /** The type of the channel the message is in (the local chat service's channels are group channels). */
    val channelType: ChannelType get() = ChannelType.GROUP
    val isOpenChannel: Boolean get() = channelType == ChannelType.OPEN

    /** The message's sender, as the SDK's parts read it. */
    internal val _sender: User? get() = sender

    /** Sets the sending status (the SDK's parts call the setter by name). */
    fun setSendingStatus(status: SendingStatus) {
        sendingStatus = status
    }

    /** Whether a feed notification was seen; NONE until a status is applied. */
    var notificationMessageStatus: NotificationMessageStatus = NotificationMessageStatus.NONE
        internal set

    /** The error code a failed send ended with (0 while none). */
    internal var _errorCode: Int = 0

    /** Whether a pending send is queued to be tried again once the connection is back. */
    internal var isAutoResendRegistered: Boolean = false

    /** A reply also shown in the channel (the local chat service keeps no such replies). */
    val isReplyToChannel: Boolean get() = false

    /** The parent's copy a thread update gave this reply (none: it is looked up in the chat service). */
    private var parentCopy: BaseMessage? = null

    /** Keeps [parent] as this reply's copy of its parent message. */
    internal fun applyParentMessage(parent: BaseMessage) {
        if (parent.messageId == parentMessageId) parentCopy = parent
    }

    /** Whether other messages of the channel reply to this one. */
    internal fun hasChildMessages(): Boolean = messageId != 0L &&
        runCatching { SendbirdChat.service.messages(channelUrl).any { it.parentMessageId == messageId } }.getOrDefault(false)

    /** The message in the form buildFromSerializedData reads back (its record, status, request id, sender and cache flags). */
    fun serialize(): ByteArray = JsonObject().apply {
        add("record", GsonHolder.gson.toJsonTree(record))
        addProperty("sending_status", sendingStatus.name)
        addProperty("request_id", reqId)
        sender?.let { add("sender", GsonHolder.gson.toJsonTree(it.record)) }
        addProperty("notification_message_status", notificationMessageStatus.value)
        addProperty("error_code", _errorCode)
        addProperty("auto_resend_registered", isAutoResendRegistered)
        (this@BaseMessage as? UserMessage)?.poll?.let { add("poll", it.toJson()) }
    }.toString().toByteArray(Charsets.UTF_8)

    /** The params the message is being sent with; none once the server has it. */
    open val messageCreateParams: BaseMessageCreateParams? = createParams
        get() = if (sendingStatus.isFromServer()) null else field

    /** A failed send can be tried again. */
    open fun isResendable(): Boolean = sendingStatus == SendingStatus.FAILED

    /** Whether a failed send is tried again by itself (once the connection is back). */
    open fun `isAutoResendable$sendbird_release`(): Boolean = false

    /** The message as the server's JSON (what the JSON constructor reads back). */
    open fun `toJson$sendbird_release`(): JsonObject = JsonObject().apply {
        addProperty("message_id", messageId)
        addProperty("type", record.kind)
        addProperty("channel_url", channelUrl)
        sender?.let { s ->
            add("user", JsonObject().apply {
                addProperty("user_id", s.userId)
                addProperty("nickname", s.nickname)
                addProperty("profile_url", s.profileUrl)
            })
        }
        addProperty("created_at", createdAt)
        addProperty("message", message)
        addProperty("custom_type", customType)
        addProperty("data", data)
        addProperty("parent_message_id", parentMessageId)
        addProperty("request_id", reqId)
        addProperty("sending_status", sendingStatus.name)
        if (record.kind == "FILE") {
            add("file", JsonObject().apply {
                addProperty("url", record.url)
                addProperty("name", record.name)
                addProperty("type", record.mimeType)
                addProperty("size", record.size)
            })
        }
    }
    var updatedAt: Long = record.reactionsUpdatedAt
        private set
    private val reactionMap: MutableMap<String, MutableList<String>> =
        record.reactions.mapValuesTo(LinkedHashMap()) { ArrayList(it.value) }

    val reactions: List<Reaction>
        get() = reactionMap.map { Reaction(it.key, it.value, updatedAt) }

    val parentMessage: BaseMessage?
        get() = if (parentMessageId == 0L) null
        else parentCopy ?: SendbirdChat.service.messages(channelUrl).firstOrNull { it.messageId == parentMessageId }?.let { from(it) }

    fun getReaction(key: String): Reaction? = reactionMap[key]?.let { Reaction(key, it, updatedAt) }

    /** Applies a reaction event of this message to its reactions; false when the event is for another message. */
    fun applyReactionEvent(event: ReactionEvent): Boolean {
        if (event.messageId != messageId) return false
        val userIds = reactionMap.getOrPut(event.key) { ArrayList() }
        when (event.operation) {
            ReactionEventAction.ADD -> if (event.userId !in userIds) userIds.add(event.userId)
            ReactionEventAction.DELETE -> {
                userIds.remove(event.userId)
                if (userIds.isEmpty()) reactionMap.remove(event.key)
            }
        }
        updatedAt = maxOf(updatedAt, event.updatedAt)
        return true
    }

    fun summarizedToString(): String = "${javaClass.simpleName}(messageId=$messageId, createdAt=$createdAt, sendingStatus=$sendingStatus)"

    override fun equals(other: Any?): Boolean = other is BaseMessage && other.messageId == messageId && other.requestId == requestId
    override fun hashCode(): Int = messageId.hashCode()

    companion object {
        internal fun from(record: MessageRecord, status: SendingStatus = SendingStatus.SUCCEEDED): BaseMessage = when (record.kind) {
            "FILE" -> FileMessage(record, status)
            "ADMM" -> AdminMessage(record)
            else -> UserMessage(record, status)
        }

        /** The message [serialize] wrote; null for other data (the SDK's own format is not read), as for data that can't be parsed. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? = runCatching {
            val obj = JsonParser.parseString(String(data ?: return null, Charsets.UTF_8)).asJsonObject
            val record = GsonHolder.gson.fromJson(obj.get("record") ?: return null, MessageRecord::class.java) ?: return null
            val status = statusOf(obj)
            val requestId = obj.string("request_id")
            val sender = obj.get("sender")?.let { GsonHolder.gson.fromJson(it, UserRecord::class.java) }?.let { User(it) }
            val message = when (record.kind) {
                "FILE" -> FileMessage(record, status, requestId, sender)
                "ADMM" -> AdminMessage(record)
                else -> UserMessage(record, status, requestId, sender).apply {
                    poll = obj.get("poll")?.takeIf { it.isJsonObject }?.let { Poll.fromJson(it.asJsonObject) }
                }
            }
            message.apply {
                obj.string("notification_message_status")?.let { s -> NotificationMessageStatus.values().firstOrNull { it.value == s }?.let { notificationMessageStatus = it } }
                _errorCode = obj.long("error_code")?.toInt() ?: 0
                isAutoResendRegistered = obj.get("auto_resend_registered")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            }
        }.getOrNull()

        /** Whether [user] sent [message]. */
        @JvmStatic
        fun belongsTo(message: BaseMessage, user: User?): Boolean = user != null && message.sender?.userId == user.userId

        /** A copy of [message] (through its serialized form); null when it can't be read back. */
        @JvmStatic
        fun clone(message: BaseMessage): BaseMessage? = buildFromSerializedData(message.serialize())

        internal fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

        internal fun JsonObject.long(key: String): Long? = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }

        /** The record the server's message JSON describes (a file's fields from its "file" object, else top level). */
        internal fun recordOf(obj: JsonObject): MessageRecord {
            val file = obj.get("file")?.takeIf { it.isJsonObject }?.asJsonObject ?: obj
            return MessageRecord(
                obj.long("message_id") ?: obj.long("msg_id") ?: 0L,
                obj.string("type") ?: "MESG",
                obj.string("channel_url") ?: "",
                obj.get("user")?.takeIf { it.isJsonObject }?.asJsonObject?.string("user_id"),
                obj.long("created_at") ?: obj.long("ts") ?: 0L
            ).apply {
                message = obj.string("message") ?: ""
                customType = obj.string("custom_type") ?: ""
                data = obj.string("data") ?: ""
                parentMessageId = obj.long("parent_message_id") ?: 0L
                url = file.string("url") ?: ""
                name = file.string("name") ?: ""
                if (file !== obj) mimeType = file.string("type") ?: ""
                size = file.long("size")?.toInt() ?: 0
            }
        }

        /** The sending status toJson wrote, else that of a message the server has (SUCCEEDED). */
        internal fun statusOf(obj: JsonObject): SendingStatus =
            obj.string("sending_status")?.let { s -> SendingStatus.entries.firstOrNull { it.name == s } } ?: SendingStatus.SUCCEEDED

        /** A pending record of the current user's in [channel]. */
        internal fun pendingRecord(kind: String, channel: BaseChannel, createdAt: Long, params: BaseMessageCreateParams?): MessageRecord =
            MessageRecord(0L, kind, channel.url, SendbirdChat.currentUser?.userId, createdAt).apply {
                customType = params?.customType ?: ""
                data = params?.data ?: ""
                parentMessageId = params?.parentMessageId ?: 0L
            }

        internal fun currentSender(channel: BaseChannel): Sender? = Sender.toSender(SendbirdChat.currentUser, channel.currentUserRole)
    }
}

class UserMessage internal constructor(
    record: MessageRecord, status: SendingStatus, requestId: String? = null, sender: User? = null,
    context: SendbirdContext? = null, channelManager: ChannelManager? = null, createParams: BaseMessageCreateParams? = null,
) : BaseMessage(record, status, requestId, sender, context, channelManager, createParams) {
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
        this(recordOf(obj), statusOf(obj), obj.string("request_id"),
            obj.get("user")?.takeIf { it.isJsonObject }?.let { User(context, it.asJsonObject) }, context, channelManager)

    /** The poll attached to the message, once one is applied. */
    var poll: Poll? = null
        internal set

    /** Takes [poll] when it is this message's and not older than the one held; true when it was taken. */
    internal fun applyPoll(poll: Poll): Boolean {
        if (poll.messageId != messageId) return false
        val current = this.poll
        if (current != null && current.updatedAt > poll.updatedAt) return false
        this.poll = poll
        return true
    }

    /** A pending message the current user sends in [channel]. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, params: UserMessageCreateParams) :
        this(pendingRecord("MESG", channel, System.currentTimeMillis(), params).apply { message = params.message },
            SendingStatus.PENDING, generateRequestId(), currentSender(channel), context, channelManager, params)

    /** A pending copy of [message] the current user sends in [channel]. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, message: UserMessage) :
        this(pendingRecord("MESG", channel, System.currentTimeMillis(), null).apply {
            this.message = message.message
            customType = message.customType
            data = message.data
        }, SendingStatus.PENDING, generateRequestId(), currentSender(channel), context, channelManager)

    /** A message scheduled in [channel] for params.scheduledAt. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: GroupChannel, params: ScheduledUserMessageCreateParams) :
        this(pendingRecord("MESG", channel, params.scheduledAt, null).apply {
            message = params.message
            customType = params.customType ?: ""
            data = params.data ?: ""
        }, SendingStatus.SCHEDULED, generateRequestId(), currentSender(channel), context, channelManager)
}

class FileMessage internal constructor(
    record: MessageRecord, status: SendingStatus, requestId: String? = null, sender: User? = null,
    context: SendbirdContext? = null, channelManager: ChannelManager? = null, createParams: BaseMessageCreateParams? = null,
) : BaseMessage(record, status, requestId, sender, context, channelManager, createParams) {
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
        this(recordOf(obj), statusOf(obj), obj.string("request_id"),
            obj.get("user")?.takeIf { it.isJsonObject }?.let { User(context, it.asJsonObject) }, context, channelManager)

    /** A pending file message the current user sends in [channel] (a file's name and size when none are given). */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, params: FileMessageCreateParams) :
        this(pendingRecord("FILE", channel, System.currentTimeMillis(), params).apply {
            url = params.fileUrl ?: ""
            name = params.fileName ?: params.file?.name ?: ""
            mimeType = params.mimeType ?: ""
            size = params.fileSize ?: params.file?.length()?.toInt() ?: 0
        }, SendingStatus.PENDING, generateRequestId(), currentSender(channel), context, channelManager, params)

    /** A pending copy of [message] the current user sends in [channel]. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, message: FileMessage) :
        this(pendingRecord("FILE", channel, System.currentTimeMillis(), null).apply {
            customType = message.customType
            data = message.data
            url = message.url
            name = message.name
            mimeType = message.type
            size = message.size
        }, SendingStatus.PENDING, generateRequestId(), currentSender(channel), context, channelManager)

    /** A file message scheduled in [channel] for params.scheduledAt. */
    constructor(context: SendbirdContext, channelManager: ChannelManager, channel: GroupChannel, params: ScheduledFileMessageCreateParams) :
        this(pendingRecord("FILE", channel, params.scheduledAt, null).apply {
            customType = params.customType ?: ""
            data = params.data ?: ""
            url = params.fileUrl
            name = params.fileName ?: ""
            mimeType = params.mimeType ?: ""
            size = params.fileSize ?: 0
        }, SendingStatus.SCHEDULED, generateRequestId(), currentSender(channel), context, channelManager)

    val url: String = record.url
    val plainUrl: String = record.url
    val name: String = record.name
    val type: String = record.mimeType
    val size: Int = record.size
}

class AdminMessage internal constructor(
    record: MessageRecord, context: SendbirdContext? = null, channelManager: ChannelManager? = null,
) : BaseMessage(record, SendingStatus.SUCCEEDED, null, null, context, channelManager) {
    constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : this(recordOf(obj), context, channelManager)
}
