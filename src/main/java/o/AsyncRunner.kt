package o

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** Runs a block off the calling thread (RxJava's io scheduler); a failure is logged, not thrown. */
object AsyncRunner {
    @JvmStatic
    fun run(block: () -> kotlin.Unit) {
        Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe({}, { ErrorLogger.log(it) })
    }
}
