package shared

import common.TaskRunner

/**
 * Small threading helpers for Kotlin callers.
 */
object TaskUtils {
    /** A thread-safe lazy value, created on first read. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        TaskRunner.runOnMainThread(block)
    }

    @JvmStatic
    fun runInBackground(block: () -> Unit) {
        TaskRunner.runInBackground(block)
    }
}
