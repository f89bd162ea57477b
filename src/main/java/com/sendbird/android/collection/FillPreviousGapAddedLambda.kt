/*
 * Callable object that reports the given messages as added under MESSAGE_FILL, with the same body
 * as FillNextGapAddedLambda; the argument is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class FillPreviousGapAddedLambda(
    private val collection: BaseMessageCollection,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) = collection.notifyMessagesAdded(
        CollectionEventSource.MESSAGE_FILL,
        localExcludedMessages
    )
}
