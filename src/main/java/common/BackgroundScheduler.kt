package common

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler for background work (Rx's io scheduler). */
object BackgroundScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
