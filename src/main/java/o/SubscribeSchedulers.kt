package o

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler a payment call is subscribed on: RxJava 2's io(). */
object SubscribeSchedulers {
    fun get(): Scheduler = Schedulers.io()
}
