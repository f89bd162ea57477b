package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as FloatValueHolder
import kotlin.coroutines.CoroutineContext
import o.getMetadataRepoLoader
import o.hasInvalidSelection

// kotlinx.coroutines' CoroutineContext under the name this copy calls (an import alias can't carry the `$`).
private typealias `SearchViewBindingAdapter$2` = CoroutineContext

// Suspending form that runs the blocking call in the receiver's coroutine context.
internal fun <T> interruptibleBlock(block: () -> T): suspend FloatValueHolder.() -> T = {
    runInterruptibleInContext(coroutineContext, block)
}

private fun <T> runInterruptibleInContext(context: `SearchViewBindingAdapter$2`, block: () -> T): T {
    try {
        // The thread state is set up before the block and released in finally, so it is undone
        // even when the block throws.
        val threadState = hasInvalidSelection(getMetadataRepoLoader.Instrument(context))
        threadState.`$values`()
        try {
            return block()
        } finally {
            threadState.`CampaignStorageManager$storage$2`()
        }
    } catch (e: InterruptedException) {
        // An interrupted blocking call is reported as cancellation.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
