package `in`.dortarix.hyper.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Stands in for the vendor SDK's executors (not served): the main thread and a background pool. */
object ExecutorManager {
    private val background: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "hyper-background").apply { isDaemon = true }
    }

    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    @JvmStatic
    fun runOnBackgroundThread(task: Runnable) {
        background.execute(task)
    }
}
