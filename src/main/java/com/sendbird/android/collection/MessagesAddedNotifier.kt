/*
 * Sends newly added messages to a collection handler. A message collection handler is called with
 * a MessageContext only when the channel is a GroupChannel. A notification collection handler is
 * called with a NotificationContext only when the channel is a FeedChannel. Other handler kinds
 * and channel mismatches get no callback.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

/**
 * Messages added.
 *
 */
internal class MessagesAddedNotifier(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(it: BaseMessageCollectionHandler) {
        when (it) {
            is MessageCollectionHandler -> {
                if (channel is GroupChannel) {
                    it.onMessagesAdded(
                        context = MessageContext(
                            collectionEventSource = collectionEventSource,
                            sendingStatus = messages[0].sendingStatus
                        ),
                        channel = channel,
                        messages = messages
                    )
                }
            }

            is NotificationCollectionHandler -> {
                // No sending status is passed in this branch, so an empty list does not throw
                // here.
                if (channel is FeedChannel) {
                    it.onMessagesAdded(
                        context = NotificationContext(
                            collectionEventSource
                        ),
                        channel = channel,
                        messages = messages
                    )
                }
            }
        }
    }
}
