/*
 * Callable object that reports the given messages to the captured collection as added under
 * MESSAGE_FILL; the invoke argument goes unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class HugeGapAddedLambda(
    private val collection: BaseMessageCollection,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(
            CollectionEventSource.MESSAGE_FILL,
            localExcludedMessages
        )
    }
}
