package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state: both methods only wrap the given block in a new lambda, so any instance behaves
 * the same and instances can be shared.
 */
class BlockLauncher {

    class Blocks

    /** Returns a suspend lambda that runs [block] on the scope it is invoked with. */
    fun wrapBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
        block(this)
    }

    /**
     * Returns a suspend lambda that ignores its own scope, launches [block] in a new scope
     * built on [job] and reports the launched job's state flag.
     */
    fun launchBlock(
        job: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): suspend CoroutineScope.() -> Boolean = {
        updateValueAndVelocity.invoke(
            SpringAnimation.`CampaignStorageManager$storage$2`(job as `SearchViewBindingAdapter$2`),
            null, null, { block(this) }, 3
        ).NodeInfo()
    }
}
