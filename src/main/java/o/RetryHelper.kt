/*
 * Offers retry, which waits initialDelay and then runs block once with a RetryScope built from the
 * retry settings. It also offers delayFor, which computes the wait before a given attempt under
 * each NetworkRetrialPolicy.
 */
package o

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy
import kotlin.math.pow
import kotlinx.coroutines.delay

suspend fun retry(
    maxAttempts: Int = 100,
    initialDelay: Long = 0,
    delayDuration: Long = 1000,
    retryPolicy: NetworkRetrialPolicy = NetworkRetrialPolicy.INCREMENTAL,
    block: suspend RetryScope.() -> Unit
) {
    val retryScope = RetryScope(
        maxAttempts,
        delayDuration,
        retryPolicy,
        block
    )
    delay(initialDelay)
    // Runs block a single time; any further attempts go through the RetryScope handed to it.
    block(retryScope)
}

/**
 * With delayDuration 2000 and attempt 3, LINEAR gives 2000, INCREMENTAL gives 6000, and QUADRATIC
 * gives 2^3 * 1000 = 8000. Under QUADRATIC, any duration below 1000 truncates to 0 seconds, which
 * yields 0.
 */
fun delayFor(
    attempt: Int,
    delayDuration: Long,
    retryPolicy: NetworkRetrialPolicy
): Long =
    when (retryPolicy) {
        NetworkRetrialPolicy.LINEAR -> delayDuration
        NetworkRetrialPolicy.INCREMENTAL -> delayDuration * attempt
        // whole seconds raised to the attempt number, back in milliseconds
        NetworkRetrialPolicy.QUADRATIC -> delayDuration.div(1000).toDouble().pow(attempt).toLong()
            .times(1000)
    }
