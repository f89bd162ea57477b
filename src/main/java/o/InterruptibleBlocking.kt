package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import o.getMetadataRepoLoader
import o.hasInvalidSelection

// Suspending form that runs the blocking call in the receiver's coroutine context.
internal fun <T> interruptibleBlock(block: () -> T): suspend CoroutineScope.() -> T = {
    runInterruptibleInContext(coroutineContext, block)
}

private fun <T> runInterruptibleInContext(context: CoroutineContext, block: () -> T): T {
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
