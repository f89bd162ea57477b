/*
 * Sends deleted messages to a collection handler. A MessageCollectionHandler is called only for a
 * GroupChannel and receives a MessageContext. A NotificationCollectionHandler is called only for a
 * FeedChannel and receives a NotificationContext. Other combinations are skipped without a
 * callback.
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
 * Messages deleted.
 *
 */
internal class MessagesDeletedNotifier(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(it: BaseMessageCollectionHandler) {
        when (it) {
            is MessageCollectionHandler -> {
                if (channel is GroupChannel) {
                    it.onMessagesDeleted(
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
                // The FeedChannel branch builds its context from the event source alone and reads
                // no message.
                if (channel is FeedChannel) {
                    it.onMessagesDeleted(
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
