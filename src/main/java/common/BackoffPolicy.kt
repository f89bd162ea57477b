package common

/** How long to wait before the next retry, in milliseconds, after the given number of failed attempts. */
interface BackoffPolicy {
    fun delayFor(attempt: Int): Long
}
