/*
 * Passes the stored, possibly null SendbirdException to a completion handler, the same one on
 * every call.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class RemoveAllFailedMessagesNotifier(private val se: SendbirdException?) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(se)
    }
}
