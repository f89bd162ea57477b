/*
 * Defines how early-crash cache work is run, with two shared instances, each created lazily on
 * first access. Inline runs every operation, synchronous or not, directly on the calling thread.
 * Ordered hands work to a QueuedOperationRunner over the pool's ordered executor.
 */
package com.instabug.early_crash.threading

import com.instabug.library.util.threading.PoolProvider

internal interface OperationExecutor {

    /**
     * Returns the operation's own result, so an implementation must finish the operation before
     * returning.
     */
    fun <T> execute(operation: () -> T): T

    fun executeAsync(operation: () -> Any?)

    companion object {

        private val inlineExecutorProvider = lazy {

            object : OperationExecutor {

                override fun <T> execute(operation: () -> T) = operation()

                override fun executeAsync(operation: () -> Any?) {
                    // Execute directly on the calling thread
                    operation()
                }
            }
        }

        private val orderedExecutorProvider = lazy {

            val orderedExecutor = PoolProvider.getInstance().orderedExecutor

            QueuedOperationRunner(orderedExecutor, "early-crashes-cache-op-exec")
        }

        val inline: OperationExecutor
            get() = inlineExecutorProvider.value

        val ordered: OperationExecutor
            get() = orderedExecutorProvider.value
    }
}
