/*
 * Delivers the API phase of collection initialization to an optional handler, reading the error
 * and load result from shared atomic references at invoke time. A null error counts as success,
 * and any non-null error is passed through unchanged.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeApiResultLambda(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = apiError.get()
        // On success, the data set is refreshed first, then the handler gets the loaded messages,
        // then messages to mark as sent go out as updates.
        if (error == null) {
            collection.notifyDataSetChanged()
            handler?.onApiResult(apiLoadResult.get().messages, null)

            val upsertToSentMessages = apiLoadResult.get().upsertToSentMessages
            // An empty list produces no update event.
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            // error
            handler?.onApiResult(null, error)
        }
    }
}
