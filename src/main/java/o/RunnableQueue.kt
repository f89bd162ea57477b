package o

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The queues work is run on. */
object RunnableQueue {
    /** The current thread's queue: work runs on the thread that starts it, after work queued before. */
    @JvmStatic
    fun current(): Scheduler = Schedulers.trampoline()
}
