// Stand-in for the Sendbird Chat SDK's TimeoutLock and TimeoutException (the SDK is not served): a one-shot
// lock a thread waits on until another releases it, for at most timeoutSec seconds (then TimeoutException).
package com.sendbird.android.internal.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TimeoutException(message: String?) : Exception(message)

class TimeoutLock(private val name: String, private val timeoutSec: Long) {
    private val latch = CountDownLatch(1)
    @Volatile private var shutdown = false

    /** Waits for [release]; throws TimeoutException when the time runs out, InterruptedException when interrupted or shut down. */
    @Throws(TimeoutException::class, InterruptedException::class)
    fun await() {
        if (!latch.await(timeoutSec, TimeUnit.SECONDS)) throw TimeoutException("$name timed out after ${timeoutSec}s")
        if (shutdown) throw InterruptedException("$name was shut down")
    }

    fun release() = latch.countDown()

    /** Frees a waiting thread; it sees an interruption unless it was released first. */
    fun shutdown() {
        if (latch.count > 0) {
            shutdown = true
            latch.countDown()
        }
    }
}
