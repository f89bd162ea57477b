package app

import io.reactivex.Scheduler
import io.reactivex.Single

/** A value that arrives later (a page's metadata): one RxJava result. */
class AsyncResult<T : Any>(val single: Single<T>) {
    fun doOnSuccess(action: (T) -> Unit): AsyncResult<T> = AsyncResult(single.doOnSuccess(action))

    fun subscribeOn(scheduler: Scheduler): AsyncResult<T> = AsyncResult(single.subscribeOn(scheduler))

    companion object {
        @JvmStatic
        fun <T : Any> of(value: T): AsyncResult<T> = AsyncResult(Single.just(value))
    }
}
