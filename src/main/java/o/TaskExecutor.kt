package o

import java.util.concurrent.Executors

/** Runs side tasks (analytics, logs) off the calling thread, one after another. */
object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> kotlin.Unit) {
        executor.execute(task)
    }
}
