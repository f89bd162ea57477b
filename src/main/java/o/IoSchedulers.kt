package o

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava 2's I/O scheduler, for background work. */
object IoSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
