/*
 * Sends updated messages to a collection handler. The channel's runtime type decides whether the
 * call happens at all. A GroupChannel goes only to a message collection handler with a
 * MessageContext, and a FeedChannel goes only to a notification collection handler with a
 * NotificationContext. All other cases do nothing.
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
 * Messages updated.
 *
 */
internal class MessagesUpdatedNotifier(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(it: BaseMessageCollectionHandler) {
        when (it) {
            is MessageCollectionHandler -> {
                if (channel is GroupChannel) {
                    it.onMessagesUpdated(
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
                // This branch never indexes messages, so here the list may be empty.
                if (channel is FeedChannel) {
                    it.onMessagesUpdated(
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
