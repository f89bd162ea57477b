package o

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava 2's Schedulers under the name its callers import: Instrument = io(). */
object removeRemovedCallbacks {
    @JvmStatic
    fun Instrument(): Scheduler = Schedulers.io()
}
