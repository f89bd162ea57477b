/*
 * Rejects an init handler for a collection that is already initialized, failing both callbacks
 * with code 800100 and a message naming the collection's class.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class InitializeAlreadyInitializedLambda(
    private val collection: BaseMessageCollection
) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(handler: MessageCollectionInitHandler) {
        // Both callbacks get null results, and the cache callback fires before the API one, so the
        // handler sees two failures.
        handler.onCacheResult(
            null,
            SendbirdException(
                "${collection.className} is already initialized.",
                800100
            )
        )
        handler.onApiResult(
            null,
            SendbirdException(
                "${collection.className} is already initialized.",
                800100
            )
        )
    }
}
