/*
 * Delivers the cache phase of collection initialization. With no error, it refreshes the data set
 * with true and passes cachedMessages.copyToList() to the handler; otherwise, the handler gets
 * null plus the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeCacheResultLambda(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: MessageCollectionInitHandler?
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = cacheError.get()
        if (error == null) {
            // The handler is optional; when it is null, the data set is still refreshed.
            collection.notifyDataSetChanged(true)
            handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            handler?.onCacheResult(null, error)
        }
    }
}
