// Stand-in for the Sendbird Chat SDK's messages (BaseMessage, UserMessage, FileMessage, AdminMessage), reactions
// and sending status: snapshots of the local chat service's message records (com.sendbird.android.local).
package com.sendbird.android.message

import com.sendbird.android.SendbirdChat
import com.sendbird.android.local.MessageRecord
import com.sendbird.android.user.User

enum class SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED, SCHEDULED }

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

abstract class BaseMessage internal constructor(record: MessageRecord, sendingStatus: SendingStatus) {
    val messageId: Long = record.messageId
    val channelUrl: String = record.channelUrl
    val createdAt: Long = record.createdAt
    val customType: String = record.customType
    val data: String = record.data
    open val message: String = record.message
    val parentMessageId: Long = record.parentMessageId
    val requestId: String = if (sendingStatus == SendingStatus.SUCCEEDED) "" else "req-" + record.messageId
    val sender: User? = record.senderId?.let { User(SendbirdChat.service.user(it)) }
    var sendingStatus: SendingStatus = sendingStatus
        internal set
    var updatedAt: Long = record.reactionsUpdatedAt
        private set
    private val reactionMap: MutableMap<String, MutableList<String>> =
        record.reactions.mapValuesTo(LinkedHashMap()) { ArrayList(it.value) }

    val reactions: List<Reaction>
        get() = reactionMap.map { Reaction(it.key, it.value, updatedAt) }

    val parentMessage: BaseMessage?
        get() = if (parentMessageId == 0L) null
        else SendbirdChat.service.messages(channelUrl).firstOrNull { it.messageId == parentMessageId }?.let { from(it) }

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

        /** Serialized SDK data (the SDK's own format) is not read by this stand-in: null, as for data that can't be parsed. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? = null
    }
}

class UserMessage internal constructor(record: MessageRecord, status: SendingStatus) : BaseMessage(record, status)

class FileMessage internal constructor(record: MessageRecord, status: SendingStatus) : BaseMessage(record, status) {
    val url: String = record.url
    val plainUrl: String = record.url
    val name: String = record.name
    val type: String = record.mimeType
    val size: Int = record.size
}

class AdminMessage internal constructor(record: MessageRecord) : BaseMessage(record, SendingStatus.SUCCEEDED)
