// Stand-in for the Sendbird Chat SDK's collections (GroupChannelCollection, BaseMessageCollection and its
// MessageCollection), their contexts, event sources and init policy: live views over the local chat service
// (com.sendbird.android.local).
package com.sendbird.android.collection

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.user.MemberState

enum class CollectionEventSource {
    CHANNEL_CHANGELOG, CHANNEL_CACHE_LOAD, EVENT_CHANNEL_CHANGED, EVENT_MESSAGE_SENT, EVENT_MESSAGE_RECEIVED,
    EVENT_MESSAGE_UPDATED, EVENT_MESSAGE_DELETED, EVENT_REACTION_UPDATED, EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
    LOCAL_MESSAGE_PENDING_CREATED, LOCAL_MESSAGE_FAILED, LOCAL_MESSAGE_CANCELED, LOCAL_MESSAGE_RESEND_STARTED,
    MESSAGE_CHANGELOG, MESSAGE_FILL;

    /** Whether the change came from a chat event (the EVENT_ sources) rather than a sync, a cache load or a local change. */
    val isFromEvent: Boolean get() = name.startsWith("EVENT_")
}

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API, API_ONLY }

open class GroupChannelContext(val collectionEventSource: CollectionEventSource, val eventDetail: EventDetail = EventDetail.None)

class MessageContext(collectionEventSource: CollectionEventSource, sendingStatus: SendingStatus) :
    GroupChannelContext(collectionEventSource) {
    val messagesSendingStatus: SendingStatus = sendingStatus
}

fun interface GroupChannelListHandler {
    fun onResult(channels: List<GroupChannel>?, e: SendbirdException?)
}

class GroupChannelCollection internal constructor(params: GroupChannelCollectionCreateParams) {
    private val query = params.query.params
    private val handler: GroupChannelCollectionHandler? = params.groupChannelCollectionHandler
    private var offset = 0
    private var disposed = false
    var hasMore: Boolean = true
        private set
    val channelList: MutableList<GroupChannel> = ArrayList()

    private fun matching(): List<GroupChannel> {
        val me = SendbirdChat.currentUser?.userId ?: throw SendbirdException("Connection required", SendbirdException.ERR_CONNECTION_REQUIRED)
        return SendbirdChat.service.myChannels(me).filter { record ->
            val state = record.members[me]?.state
            (query.customTypesFilter?.contains(record.customType) ?: true) &&
                (query.includeEmpty || record.messages.isNotEmpty()) &&
                when (query.myMemberStateFilter) {
                    MyMemberStateFilter.JOINED -> state == MemberState.JOINED
                    MyMemberStateFilter.INVITED, MyMemberStateFilter.INVITED_BY_FRIEND, MyMemberStateFilter.INVITED_BY_NON_FRIEND -> state == MemberState.INVITED
                    MyMemberStateFilter.ALL -> true
                }
        }.map { GroupChannel(it) }.let { list ->
            when (query.order) {
                GroupChannelListQueryOrder.CHRONOLOGICAL -> list.sortedByDescending { it.createdAt }
                GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> list.sortedBy { it.name }
                else -> list.sortedByDescending { it.lastMessage?.createdAt ?: it.createdAt }
            }
        }
    }

    fun loadMore(handler: GroupChannelListHandler) {
        SendbirdChat.runRequest({
            if (disposed) emptyList() else {
                val all = matching()
                val page = all.drop(offset).take(query.limit)
                offset += page.size
                hasMore = offset < all.size
                channelList.addAll(page)
                page
            }
        }) { list, e -> handler.onResult(list, e) }
    }

    /** Tells this collection's handler that channels it holds have changed (new messages, members, read state). */
    internal fun notifyUpdated(channelUrl: String) {
        if (disposed || handler == null) return
        val index = channelList.indexOfFirst { it.url == channelUrl }
        if (index < 0) return
        val fresh = GroupChannel(SendbirdChat.service.channel(channelUrl))
        channelList[index] = fresh
        handler.onChannelsUpdated(GroupChannelContext(CollectionEventSource.CHANNEL_CHANGELOG), listOf(fresh))
    }

    fun dispose() {
        disposed = true
        SendbirdChat.groupChannelCollections.remove(this)
    }

    init {
        SendbirdChat.groupChannelCollections.add(this)
    }
}

/** The messages a collection holds, as the SDK's files read them; a message already held can be replaced by a newer copy. */
class CachedMessages internal constructor(messages: List<BaseMessage>) : Iterable<BaseMessage> {
    private val messages: MutableList<BaseMessage> = messages as? MutableList<BaseMessage> ?: ArrayList(messages)

    fun copyToList(): List<BaseMessage> = synchronized(messages) { ArrayList(messages) }

    override fun iterator(): Iterator<BaseMessage> = copyToList().iterator()

    /** Puts [message] in place of the held message with its id; false when none is held. */
    fun updateIfExist(message: BaseMessage): Boolean = synchronized(messages) {
        val index = messages.indexOfFirst { it.messageId == message.messageId }
        if (index >= 0) messages[index] = message
        index >= 0
    }

    /** [updateIfExist] for each message; those that were held. */
    fun updateAllIfExist(messages: List<BaseMessage>): List<BaseMessage> = messages.filter { updateIfExist(it) }
}

/**
 * The SDK's base of message collections: what its collection files tell a collection (messages added or
 * updated from a source, a huge gap, the channel deleted, the list refreshed).
 */
abstract class BaseMessageCollection internal constructor() {
    open val className: String get() = javaClass.simpleName
    abstract val cachedMessages: CachedMessages
    abstract fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>)
    abstract fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>)
    abstract fun notifyHugeGapDetected()
    abstract fun notifyChannelDeleted(source: CollectionEventSource, detail: EventDetail, channelUrl: String)
    /** The held list was refreshed (from the cache when fromCache); the handler is told through the results. */
    open fun notifyDataSetChanged(fromCache: Boolean = false) {}

    /** The channel is read again and its handler told it was updated. */
    internal abstract fun refreshChannel(source: CollectionEventSource, detail: EventDetail)

    /**
     * The SDK's resync after a reconnection: the stand-in's collections are told each change as the chat service
     * stores it and load pages from it without gaps, so there are no change logs to request, no gap to fill and no
     * doubt about whether older messages exist.
     */
    internal open val isDirtyHasPrevious: Boolean get() = false
    internal open fun requestChangeLogs() {}
    internal open fun internalCheckHugeGapAndFillGap() {}
    internal open fun confirmHasPrevious() {}
}

class MessageCollection internal constructor(params: MessageCollectionCreateParams) : BaseMessageCollection() {
    val channel: GroupChannel = params.channel
    private val listParams = params.messageListParams
    val startingPoint: Long = params.startingPoint
    private var handler: MessageCollectionHandler? = null
    private var disposed = false
    private var oldest = Long.MAX_VALUE
    private var newest = Long.MIN_VALUE
    var hasPrevious: Boolean = true
        private set
    var hasNext: Boolean = true
        private set
    val succeededMessages: MutableList<BaseMessage> = ArrayList()

    init {
        SendbirdChat.messageCollections.add(this)
    }

    private fun all(): List<BaseMessage> = SendbirdChat.service.messages(channel.url)
        .map { BaseMessage.from(it) }
        .filter { message ->
            when (listParams.messageTypeFilter) {
                MessageTypeFilter.USER -> message is com.sendbird.android.message.UserMessage
                MessageTypeFilter.FILE -> message is com.sendbird.android.message.FileMessage
                MessageTypeFilter.ADMIN -> message is com.sendbird.android.message.AdminMessage
                MessageTypeFilter.ALL -> true
            } && (listParams.customTypes?.contains(message.customType) ?: true)
        }

    fun setMessageCollectionHandler(handler: MessageCollectionHandler?) {
        this.handler = handler
    }

    fun initialize(policy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        // As the SDK, no page before or after is loaded until the first page is answered.
        hasPrevious = false
        hasNext = false
        var previous = false
        var next = false
        SendbirdChat.runRequest({
            val all = all()
            val before = all.filter { it.createdAt <= startingPoint }.takeLast(listParams.previousResultSize)
            val after = all.filter { it.createdAt > startingPoint }.take(listParams.nextResultSize)
            val page = before + after
            previous = all.isNotEmpty() && page.isNotEmpty() && all.first() != page.first()
            next = after.size == listParams.nextResultSize && after.isNotEmpty() && all.last() != after.last()
            track(page)
            page
        }) { list, e ->
            hasPrevious = previous
            hasNext = next
            if (policy == MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API) handler?.onCacheResult(emptyList(), null)
            handler?.onApiResult(list, e)
        }
    }

    private fun track(page: List<BaseMessage>) {
        page.firstOrNull()?.let { oldest = minOf(oldest, it.createdAt) }
        page.lastOrNull()?.let { newest = maxOf(newest, it.createdAt) }
        succeededMessages.addAll(page)
        succeededMessages.sortBy { it.createdAt }
    }

    fun loadPrevious(handler: BaseMessagesHandler) {
        SendbirdChat.runRequest({
            val older = all().filter { it.createdAt < oldest }
            val page = older.takeLast(listParams.previousResultSize)
            hasPrevious = older.size > page.size
            track(page)
            page
        }) { list, e -> handler.onResult(list, e) }
    }

    fun loadNext(handler: BaseMessagesHandler) {
        SendbirdChat.runRequest({
            val newer = all().filter { it.createdAt > newest }
            val page = newer.take(maxOf(listParams.nextResultSize, 1))
            hasNext = newer.size > page.size
            track(page)
            page
        }) { list, e -> handler.onResult(list, e) }
    }

    override val cachedMessages: CachedMessages get() = CachedMessages(succeededMessages)

    /** Tells this collection that a message was stored in its channel. */
    internal fun notifyAdded(message: BaseMessage, source: CollectionEventSource) {
        if (disposed || message.channelUrl != channel.url || hasNext) return
        notifyMessagesAdded(source, listOf(message))
    }

    internal fun notifyUpdated(message: BaseMessage, source: CollectionEventSource) {
        if (disposed || message.channelUrl != channel.url) return
        if (succeededMessages.none { it.messageId == message.messageId }) return
        notifyMessagesUpdated(source, listOf(message))
    }

    override fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (disposed || messages.isEmpty()) return
        track(messages)
        handler?.onMessagesAdded(MessageContext(source, messages[0].sendingStatus), channel, messages)
    }

    override fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (disposed || messages.isEmpty()) return
        messages.forEach { message ->
            val index = succeededMessages.indexOfFirst { it.messageId == message.messageId }
            if (index >= 0) succeededMessages[index] = message
        }
        handler?.onMessagesUpdated(MessageContext(source, messages[0].sendingStatus), channel, messages)
    }

    override fun notifyHugeGapDetected() {
        if (!disposed) handler?.onHugeGapDetected()
    }

    override fun notifyChannelDeleted(source: CollectionEventSource, detail: EventDetail, channelUrl: String) {
        if (!disposed) handler?.onChannelDeleted(GroupChannelContext(source), channelUrl)
    }

    override fun refreshChannel(source: CollectionEventSource, detail: EventDetail) {
        if (!disposed) handler?.onChannelUpdated(GroupChannelContext(source, detail), GroupChannel(SendbirdChat.service.channel(channel.url)))
    }

    fun dispose() {
        disposed = true
        handler = null
        SendbirdChat.messageCollections.remove(this)
    }
}
