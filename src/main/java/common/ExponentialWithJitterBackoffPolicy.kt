package common

import java.util.Random

/**
 * Doubles the delay with each attempt, up to maxDelayMs, and waits a random time between half of that and
 * all of it, so clients that failed together do not retry together.
 */
class ExponentialWithJitterBackoffPolicy(
    private val baseDelayMs: Long = 1000L,
    private val maxDelayMs: Long = 60_000L,
    private val random: Random = Random(),
) : BackoffPolicy {

    override fun delayFor(attempt: Int): Long {
        val exponential = if (attempt >= 62) maxDelayMs else minOf(maxDelayMs, baseDelayMs shl attempt.coerceAtLeast(0))
        val capped = if (exponential <= 0) maxDelayMs else exponential
        val half = capped / 2
        return half + (random.nextDouble() * (capped - half)).toLong()
    }
}
