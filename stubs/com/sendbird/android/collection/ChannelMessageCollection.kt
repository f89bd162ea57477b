// Stand-in for the Sendbird Chat SDK's generic message-collection base (the SDK is not served): the collection of
// one channel of type T, its cached messages, its handler, the channel events it subscribes to, and how a refresh
// reads the channel again. The local chat service sends no socket commands, so a command changes nothing here.
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams

internal abstract class ChannelMessageCollection<T : BaseChannel>(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
    val messageManager: MessageManager,
    val withEventDispatcher: ((EventDispatcher) -> Unit) -> Unit,
    val userId: String,
    channel: T,
    val params: MessageListParams,
    val startingPoint: Long,
    val isReversed: Boolean,
    val statCollector: StatCollector
) : BaseMessageCollection() {
    @Volatile
    var _channel: T = channel

    @Volatile
    var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler? = null

    @Volatile
    var isDisposed: Boolean = false
        private set

    private val messages = ArrayList<BaseMessage>()

    override val cachedMessages: CachedMessages = CachedMessages(messages)

    /** Reads the channel again from the server. */
    abstract fun refreshChannelByApi(): T

    open fun registerEventHandler() {}

    open fun unregisterEventHandler() {}

    open fun handleCommand(command: Command) {}

    fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    /** Messages older than the channel's offset are no longer shown: they leave the cache and the handler hears of it. */
    fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) return
        val offset = channel.eitherGroupOrFeed { it.messageOffsetTimestamp } ?: 0L
        val removed = synchronized(messages) {
            messages.filter { it.createdAt < offset }.also { messages.removeAll(it.toSet()) }
        }
        if (removed.isNotEmpty()) notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, removed)
    }

    /** Reads the channel again and tells the handler; a failed read is logged and changes nothing. */
    fun checkChanges() {
        if (isDisposed) return
        try {
            _channel = refreshChannelByApi()
            refreshChannel(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.None)
        } catch (e: Exception) {
            Logger.w(e)
        }
    }

    override fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (isDisposed || messages.isEmpty()) return
        synchronized(this.messages) {
            this.messages.addAll(messages)
            this.messages.sortBy { it.createdAt }
        }
        when (val handler = _baseChannelMessageCollectionHandler) {
            is NotificationCollectionHandler -> handler.onMessagesAdded(NotificationContext(source), _channel as FeedChannel, messages)
            is MessageCollectionHandler -> handler.onMessagesAdded(MessageContext(source, messages[0].sendingStatus), _channel as GroupChannel, messages)
        }
    }

    override fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (isDisposed || messages.isEmpty()) return
        when (val handler = _baseChannelMessageCollectionHandler) {
            is NotificationCollectionHandler -> handler.onMessagesUpdated(NotificationContext(source), _channel as FeedChannel, messages)
            is MessageCollectionHandler -> handler.onMessagesUpdated(MessageContext(source, messages[0].sendingStatus), _channel as GroupChannel, messages)
        }
    }

    private fun notifyMessagesDeleted(source: CollectionEventSource, messages: List<BaseMessage>) {
        when (val handler = _baseChannelMessageCollectionHandler) {
            is NotificationCollectionHandler -> handler.onMessagesDeleted(NotificationContext(source), _channel as FeedChannel, messages)
            is MessageCollectionHandler -> handler.onMessagesDeleted(MessageContext(source, messages[0].sendingStatus), _channel as GroupChannel, messages)
        }
    }

    override fun notifyHugeGapDetected() {
        if (!isDisposed) _baseChannelMessageCollectionHandler?.onHugeGapDetected()
    }

    override fun notifyChannelDeleted(source: CollectionEventSource, detail: EventDetail, channelUrl: String) {
        if (isDisposed) return
        when (val handler = _baseChannelMessageCollectionHandler) {
            is NotificationCollectionHandler -> handler.onChannelDeleted(FeedChannelContext(source, detail), channelUrl)
            is MessageCollectionHandler -> handler.onChannelDeleted(GroupChannelContext(source, detail), channelUrl)
        }
    }

    override fun refreshChannel(source: CollectionEventSource, detail: EventDetail) {
        if (isDisposed) return
        when (val handler = _baseChannelMessageCollectionHandler) {
            is NotificationCollectionHandler -> handler.onChannelUpdated(FeedChannelContext(source, detail), _channel as FeedChannel)
            is MessageCollectionHandler -> handler.onChannelUpdated(GroupChannelContext(source, detail), _channel as GroupChannel)
        }
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        unregisterEventHandler()
        _baseChannelMessageCollectionHandler = null
    }
}

/** The feed channel's request in the form the SDK's Kotlin callers name (a feed channel's request always asks for its frozen state). */
internal fun GetFeedChannelRequest(channelUrl: String, includeFrozenStatus: Boolean): GetFeedChannelRequest =
    GetFeedChannelRequest(channelUrl, false)
