package o

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy
import kotlinx.coroutines.delay

/**
 * The receiver of a [retry] block: the block runs once from retry(), and each call of [retry] here
 * runs it again after the policy's delay for that attempt (delayFor), until maxAttempts runs.
 */
class RetryScope(
    val maxAttempts: Int,
    val delayDuration: Long,
    val retryPolicy: NetworkRetrialPolicy,
    private val block: suspend RetryScope.() -> Unit
) {
    /** The number of the run in progress, 1 for the first. */
    var attempt: Int = 1
        private set

    /** Runs the block again after the delay; does nothing once maxAttempts runs have been made. */
    suspend fun retry() {
        if (attempt >= maxAttempts) return
        delay(delayFor(attempt, delayDuration, retryPolicy))
        attempt++
        block(this)
    }
}
