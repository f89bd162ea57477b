package o

/** Runs a side task (a failure report) so that its own failure is logged and does not reach the caller. */
object SafeRunner {
    @JvmStatic
    fun run(task: () -> kotlin.Unit) {
        try {
            task()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
