package com.instabug.library.util.threading

import com.instabug.library.apichecker.ReturnableRunnable
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs [runnable] on this executor and waits for its result.
 *
 * @return the result of [runnable], or null if it failed or was interrupted
 */
fun ThreadPoolExecutor.submitAndGet(runnable: ReturnableRunnable<*>): Any? {
    return try {
        // Blocks the calling thread until the task finishes on this executor.
        submit(Callable {
            return@Callable runAndLogErrors(runnable)
        }).get()
    } catch (e: ExecutionException) {
        e.printStackTrace()
        null
    } catch (e: InterruptedException) {
        e.printStackTrace()
        null
    }
}

private fun runAndLogErrors(runnable: ReturnableRunnable<*>): Any? {
    return try {
        runnable.run()
    } catch (e: Throwable) {
        defensiveLog(e)
        // Out-of-memory errors are reported as well as logged.
        if (e is OutOfMemoryError) {
            reportOOM(e)
        }

        // A failed run gives null, the same as a run that returned null.
        null
    }
}
