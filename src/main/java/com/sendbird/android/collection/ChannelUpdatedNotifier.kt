/*
 * Sends a channel-updated event to a collection handler, passing the channel on only when its type
 * suits the handler. A message collection handler is called with a GroupChannelContext only for a
 * GroupChannel. A notification collection handler is called with a FeedChannelContext only for a
 * FeedChannel.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

/**
 * Channel updated.
 *
 */
internal class ChannelUpdatedNotifier(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(it: BaseMessageCollectionHandler) {
        when (it) {
            is MessageCollectionHandler -> {
                // Any mismatch, such as a FeedChannel reaching a message collection handler, ends
                // with no callback.
                if (channel is GroupChannel) {
                    val context = GroupChannelContext(
                        collectionEventSource = collectionEventSource,
                        eventDetail = eventDetail
                    )
                    it.onChannelUpdated(context = context, channel = channel)
                }
            }

            is NotificationCollectionHandler -> {
                // The is check smart-casts channel to FeedChannel, which the handler's typed
                // parameter needs.
                if (channel is FeedChannel) {
                    it.onChannelUpdated(
                        context = FeedChannelContext(
                            collectionEventSource,
                            eventDetail
                        ),
                        channel = channel
                    )
                }
            }
        }
    }
}
