/*
 * Callable object that reports the given messages to the collection as added under MESSAGE_FILL;
 * the invoke argument is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class FillNextGapAddedLambda(
    private val collection: BaseMessageCollection,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) = collection.notifyMessagesAdded(
        CollectionEventSource.MESSAGE_FILL,
        localExcludedMessages
    )
}
