/*
 * Sends a channel-deleted event to a collection handler and picks the context type from the
 * handler's kind. A message collection handler gets a GroupChannelContext and a notification
 * collection handler gets a FeedChannelContext. Both contexts are built from the same event source
 * and detail, and the channel URL is passed unchanged.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

/**
 * Channel deleted.
 *
 */
internal class ChannelDeletedNotifier(
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channelUrl: String
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(it: BaseMessageCollectionHandler) {
        // No channel type is checked here, and a handler of any other kind gets no callback.
        when (it) {
            is MessageCollectionHandler -> {
                val context = GroupChannelContext(
                    collectionEventSource = collectionEventSource,
                    eventDetail = eventDetail
                )
                it.onChannelDeleted(context = context, channelUrl = channelUrl)
            }

            is NotificationCollectionHandler -> {
                it.onChannelDeleted(
                    context = FeedChannelContext(
                        collectionEventSource,
                        eventDetail
                    ),
                    channelUrl = channelUrl
                )
            }
        }
    }
}
