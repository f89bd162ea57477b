/*
 * Provides cancellable suspension helpers built on kotlinx.coroutines internals, taking the delay
 * scheduler from the coroutine's interceptor when it implements Delay and from the default
 * otherwise. Both suspending functions wrap the intercepted continuation in a
 * CancellableContinuationImpl with mode 1, call initCancellability, then return getResult, which
 * suspends until the continuation is resumed or cancelled.
 */
@file:JvmName("DelayUtils")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.Unit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay as defaultDelay

// Uses the context's interceptor when it can schedule delays, otherwise the default one
fun delayOf(context: CoroutineContext): Delay =
    context[ContinuationInterceptor] as? Delay ?: defaultDelay

// Suspends until the calling coroutine is cancelled
suspend fun suspendUntilCancelled(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    val cancellable = CancellableContinuationImpl<Nothing>(continuation.intercepted(), 1)
    // Nothing here ever resumes the continuation, so only cancellation ends this call, which is
    // why it can return Nothing.
    cancellable.initCancellability()
    cancellable.getResult()
}

suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative times return at once, without suspending or checking for cancellation.
    if (timeMillis <= 0) {
        return
    }
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableContinuationImpl<Unit>(continuation.intercepted(), 1)
        cancellable.initCancellability()
        // Long.MAX_VALUE never schedules a resume, so only cancellation ends the wait
        if (timeMillis < Long.MAX_VALUE) {
            delayOf(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        cancellable.getResult()
    }
}

/**
 * Converts a duration to whole milliseconds, rounding short positive waits up: 0.4 ms gives 0 from
 * inWholeMilliseconds, then 1 after coerceAtLeast, while zero or negative durations give 0.
 */
fun clampPositive(duration: Duration): Long =
    if (duration > Duration.ZERO) {
        duration.inWholeMilliseconds.coerceAtLeast(1)
    } else {
        0
    }
