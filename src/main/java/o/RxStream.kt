package o

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler

/**
 * A stream of values over RxJava 2's Observable: made from an emitter block or by combining
 * streams (their values in arrival order, complete once all complete), run and delivered on the
 * given schedulers; observe subscribes.
 */
class RxStream<T : Any> private constructor(private val observable: Observable<T>) {
    private var completed: (() -> kotlin.Unit)? = null

    fun runOn(scheduler: Scheduler): RxStream<T> = RxStream(observable.subscribeOn(scheduler))

    fun deliverOn(scheduler: Scheduler): RxStream<T> = RxStream(observable.observeOn(scheduler))

    fun onCompleted(action: () -> kotlin.Unit): RxStream<T> {
        completed = action
        return this
    }

    fun observe(onNext: (T) -> kotlin.Unit) {
        val action = completed
        observable.subscribe({ onNext(it) }, { action?.invoke() }, { action?.invoke() })
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(source: (ObservableEmitter<T>) -> kotlin.Unit): RxStream<T> =
            RxStream(Observable.create { source(it) })

        @JvmStatic
        fun <T : Any> combine(sources: List<RxStream<T>>): RxStream<T> =
            RxStream(Observable.merge(sources.map { it.observable }))
    }
}
