/*
 * Stateless singleton that passes a huge-gap event to any collection handler, whatever its kind.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler

/**
 * Huge gap detected.
 *
 */
internal object HugeGapDetectedNotifier : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        it.onHugeGapDetected()
    }
}
