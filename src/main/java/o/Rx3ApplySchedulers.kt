package o

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Written for the chat message rows (not in the first commit): the scheduler transformer their
 * streams are composed with (`TextViewCompat$Api17Impl.valueOf(transformer)`): work on Rx's
 * computation scheduler, results on the main thread. The streams it is given are the tree's Rx 2
 * observables.
 */
object Rx3ApplySchedulers {
    @JvmStatic
    fun <T> getComputationAndMainThreadScheduler(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        }
}
