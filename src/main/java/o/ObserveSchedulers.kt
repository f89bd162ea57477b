package o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler a payment call's answer is observed on (its listener updates the screen): the main thread. */
object ObserveSchedulers {
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
