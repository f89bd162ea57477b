/*
 * Delivers the outcome of loading newer messages to an optional BaseMessagesHandler, reading the
 * error and result from atomic references when invoked. On success, it refreshes the collection's
 * data set, passes the loaded messages, and then reports any messages to mark as sent as
 * EVENT_MESSAGE_SENT updates. On failure, the handler gets null and the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class LoadNextResultLambda(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = errorRef.get()
        if (error == null) {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get().messages, null)

            val upsertToSentMessages = loadResult.get().upsertToSentMessages
            // Logged at debug level, unlike LoadPreviousResultLambda, which otherwise matches this
            // body.
            if (upsertToSentMessages.isNotEmpty()) {
                Logger.d("notify updated (SENT)")
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            handler?.onResult(null, error)
        }
    }
}
