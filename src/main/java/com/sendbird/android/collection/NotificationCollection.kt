/*
 * Keeps a message collection for a feed channel and also keeps the notification read status of its
 * cached messages in step with channel events. Construction registers an extra internal handler
 * under a per-instance id, and unregisterEventHandler removes it with that same id. A last-read
 * timestamp marks earlier unread cached messages as READ, and status-update events replace
 * matching cached entries. Each real change is passed to the collection handler. Foreground,
 * network-connected and refresh commands call checkChanges when the command reports it is not
 * using the web socket.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.ChannelMessageCollection as BaseMessageCollection
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.PollVoteEvent

import kotlin.NoWhenBranchMatchedException

internal class NotificationCollection(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: ((EventDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    ts: Long,
    isReversed: Boolean,
    statCollector: StatCollector
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    ts,
    isReversed,
    statCollector
) {
    /**
     * Built from the instance's identity hash, so each collection usually subscribes under its own
     * key. registerEventHandler and unregisterEventHandler must use this same string, or the
     * subscription is never removed.
     */
    internal val notificationCollectionGroupChannelHandlerId =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    val feedChannel: FeedChannel get() = _channel

    /**
     * The handler is stored in the base collection's field. The getter returns null when that
     * field holds a handler that is not a NotificationCollectionHandler. After disposal a non-null
     * handler is refused with a warning, while null is still accepted so the handler can be
     * cleared.
     */
    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? NotificationCollectionHandler
        set(value) {
            if (value != null && isDisposed) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = value
        }

    /**
     * Runs after the base constructor, so the subscription exists as soon as the collection is
     * built.
     */
    init {
        registerEventHandler()
    }

    override fun registerEventHandler() {
        super.registerEventHandler()
        // The base handlers are registered first; this adds the feed-specific handler next to
        // them.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(
                object : BaseInternalChannelHandler {
                    override fun onFeedbackUpdated(message: BaseMessage) {
                        // no op
                    }

                    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
                        // no op
                    }

                    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
                        // no op
                    }

                    // Of the base internal callbacks, only the offset-timestamp change is
                    // forwarded; the rest are ignored by this collection.
                    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                        handleMessageOffsetTimestampChanged(channel)
                    }

                    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
                        // no op
                    }

                    override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
                        // no op
                    }
                }
            ) {
                // Events for other channels are ignored by comparing the URL with this
                // collection's channel.
                override fun onMyLastReadUpdated(channel: BaseChannel, ts: Long) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(ts)
                    }
                }

                override fun onNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatus(messages)
                    }
                }

                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                    // no op
                }
            }
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    private fun updateAllNotificationMessageStatusBefore(ts: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$ts)")

        // takeWhile stops at the first message created at or after ts, so only the leading run is
        // examined. With createdAt 10, 20, 30 and ts 25, the first two are candidates and 30 is
        // never checked.
        val list = cachedMessages.takeWhile { it.createdAt < ts }
            .mapNotNull {
                if (it.notificationMessageStatus != NotificationMessageStatus.READ) {
                    // A clone is changed instead of the cached instance, and updateAllIfExist then
                    // swaps it in. A clone that comes back null is dropped by mapNotNull.
                    BaseMessage.clone(it)?.apply { notificationMessageStatus = NotificationMessageStatus.READ }
                } else {
                    null
                }
            }

        // If every candidate was already READ, nothing is written and no event fires.
        if (list.isNotEmpty()) {
            cachedMessages.updateAllIfExist(list)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, list)
        }
    }

    private fun updateAllNotificationMessageStatus(list: List<BaseMessage>) {
        Logger.d(">> updateAllNotificationMessageStatus()")

        // A message is kept only when updateIfExist returns true for it, and only kept messages
        // are reported to the handler.
        val filterMessages = list.filter { cachedMessages.updateIfExist(it) }
        if (filterMessages.isNotEmpty()) {
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, filterMessages)
        }
    }

    /**
     * Fetches the feed channel from the server and builds it through the channel cache. An empty
     * URL throws SendbirdInvalidArgumentsException before any request is sent.
     */
    override fun refreshChannelByApi(): FeedChannel {
        val manager = channelManager
        val type = ChannelType.FEED
        val urlElement = feedChannel.url.apply {
            if (isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.w(e.message)
                throw e
            }
        }

        manager.channelCacheManager.getChannelFromCache(urlElement)

        // type is fixed to FEED, so this when always builds a GetFeedChannelRequest.
        val request = when (type) {
            ChannelType.OPEN ->
                GetOpenChannelRequest(channelUrl = urlElement, includeFrozenStatus = true)

            ChannelType.GROUP ->
                GetGroupChannelRequest(channelUrl = urlElement, includeFrozenStatus = true)

            ChannelType.FEED ->
                GetFeedChannelRequest(channelUrl = urlElement, includeFrozenStatus = true)
        }

        Logger.dev("fetching channel from api: $urlElement")
        // get() blocks the calling thread until the queued request finishes. On success the
        // channel is created through the cache and cast to FeedChannel; on failure the response's
        // exception is rethrown.
        manager.requestQueue.send(request).get().let { response ->
            return if (response is Response.Success) {
                Logger.dev("return from remote")
                manager.channelCacheManager.createChannel(
                    type, response.value, classifyUser = false, enableChannelFreezeOnCache = true
                ) as FeedChannel
            } else if (response is Response.Failure) {
                throw response.e
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Delegates to the base checkChanges to reconcile the collection with the server.
     */
    internal fun refresh() {
        checkChanges()
    }

    /**
     * The base class handles the command first. Each of the three command types then triggers a
     * refresh only when it reports that the web socket is not in use.
     */
    override fun handleCommand(command: Command) {
        super.handleCommand(command)
        if (command is EnterForegroundCommand) {
            if (!command.isUsingWebSocket()) refresh()
        } else if (command is NetworkConnectedCommand) {
            if (!command.isUsingWebSocket()) refresh()
        } else if (command is RefreshNotificationCollectionCommand) {
            if (!command.isUsingWebSocket()) refresh()
        }
    }
}
