/*
 * Callable object that passes the given list to notifyMessagesUpdated with EVENT_MESSAGE_SENT as
 * source; the invoke argument is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class FillNextGapUpdatedLambda(
    private val collection: BaseMessageCollection,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
