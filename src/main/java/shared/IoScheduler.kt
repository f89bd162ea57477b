package shared

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler for blocking I/O work. */
object IoScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
