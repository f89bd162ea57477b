package common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler the pickers run their permission and compression streams on: the main thread. */
object SchedulerProvider {
    @JvmStatic
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
