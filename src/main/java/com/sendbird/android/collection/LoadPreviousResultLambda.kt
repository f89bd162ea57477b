/*
 * Delivers the outcome of loading older messages to an optional BaseMessagesHandler, reading the
 * error and result from atomic references when invoked. A null error means success: the data set
 * is refreshed, and the handler receives the loaded messages. Any non-null error gives the handler
 * null and that error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class LoadPreviousResultLambda(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = errorRef.get()
        if (error == null) {
            collection.notifyDataSetChanged()
            // loadResult is read separately here and below, so each read sees whatever the
            // reference holds at that moment.
            handler?.onResult(loadResult.get().messages, null)

            val upsertToSentMessages = loadResult.get().upsertToSentMessages
            // Messages to mark as sent are reported after the handler callback, and only when the
            // list is non-empty.
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            handler?.onResult(null, error)
        }
    }
}
