/*
 * Extension helpers that hand tasks to java.util.concurrent executors only while the executor is
 * neither shut down nor terminated. When submission is refused or throws, they return null instead
 * of propagating the exception. isEnabled is the check every submit and schedule helper goes
 * through first. submitIfEnabledOrCall differs from the others: when there is no usable executor,
 * it runs the task on the calling thread. The shutdown helpers stop the executor and wait a
 * bounded time, logging a timeout or an interruption rather than throwing.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal fun ExecutorService.isEnabled(): Boolean {
    // Logs only in the disabled case, so enabled checks stay silent.
    if (isShutdown || isTerminated) {
        Logger.dev("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
    }
    return !(isShutdown || isTerminated)
}

internal fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T?>? {
    return try {
        if (isEnabled()) {
            // The executor can still shut down between the check and submit, which then throws;
            // the catch turns that into null.
            submit(task)
        } else {
            null
        }
    } catch (ignored: Exception) {
        null
    }
}

internal fun <T> ExecutorService?.submitIfEnabledOrCall(task: Callable<T>): Future<T?>? {
    // With no executor, the task runs synchronously, its result is discarded and null is returned;
    // exceptions from call() are not caught here.
    this ?: run {
        task.call()
        return null
    }
    if (!isEnabled()) {
        task.call()
        return null
    }
    return try {
        submit(task)
    } catch (e: Exception) {
        // Failed submission falls back to running inline, so the task is not dropped.
        task.call()
        null
    }
}

internal fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled()) {
            execute(runnable)
        }
    } catch (ignored: Exception) {
    }
}

internal fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit
): Future<T?>? {
    return try {
        // The comparison with true treats a null receiver as disabled.
        if (this?.isEnabled() == true) {
            this.schedule(task, delay, unit)
        } else {
            null
        }
    } catch (ignored: Exception) {
        null
    }
}

internal fun ExecutorService.shutdownAndAwait(timeout: Long = 100L) {
    // shutdown lets queued tasks finish; awaitTermination blocks at most timeout milliseconds, 100
    // by default.
    shutdown()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
}

internal fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100L): List<Runnable> {
    // The tasks shutdownNow reports as never started are returned even if the wait times out.
    val tasks = shutdownNow()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
    return tasks
}

// Cancelable
internal fun <T> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T?>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (ignored: Exception) {
        null
    }
}

// Scheduled
internal fun ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable,
    initialDelay: Long,
    period: Long,
    unit: TimeUnit,
): ScheduledFuture<*>? {
    return try {
        if (isEnabled()) {
            this.scheduleAtFixedRate(task, initialDelay, period, unit)
        } else {
            null
        }
    } catch (ignored: Exception) {
        null
    }
}

// NamedExecutors
internal fun <T> NamedExecutors.submitOnce(
    threadNamePrefix: String,
    call: Callable<T>,
): Future<T> {
    val executor = this.newSingleThreadExecutor(threadNamePrefix)
    val future = executor.submit(call)
    // Shutting down right after submit still lets the accepted task run, but the executor takes no
    // further work.
    executor.shutdown()
    return future
}
