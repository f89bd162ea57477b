/*
 * Callable object that tells the captured collection a huge gap was detected; the argument is
 * unused.
 */
package com.sendbird.android.collection

internal class HugeGapDetectedLambda(
    private val collection: BaseMessageCollection
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) = collection.notifyHugeGapDetected()
}
