package o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxJava 2's main-thread scheduler. */
object UiSchedulers {
    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
