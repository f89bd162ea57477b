/*
 * Callable object that tells the captured collection one child message was added, tagged as a
 * locally created pending message.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class ApplyParentMessageAndNotifyLambda(
    private val collection: BaseMessageCollection,
    private val childMessage: BaseMessage
) : (BaseMessageCollection) -> Unit {
    /**
     * The argument passed to invoke is unused; only the captured collection is notified.
     */
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            listOf(childMessage)
        )
    }
}
