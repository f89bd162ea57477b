/*
 * Fails both init callbacks of a handler with code 800600 because the collection has been
 * disposed, cache result first and then API result.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object InitializeDisposedHandlerLambda : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(handler: MessageCollectionInitHandler) {
        handler.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
        handler.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
    }
}
