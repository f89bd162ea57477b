package o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers the payments calls name: io() for the work, Android's main thread for results. */
fun ioScheduler(): Scheduler = Schedulers.io()

fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
