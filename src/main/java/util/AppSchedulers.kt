package util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The schedulers the app's screens run their streams on. */
object AppSchedulers {
    /** The main (UI) thread's looper. */
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
