package o

import io.reactivex.Flowable
import io.reactivex.Scheduler
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * RxJava 2's Flowable under the name its callers import (the Observable is `TextViewCompat$Api17Impl`):
 * Instrument = doOnSubscribe (or subscribeOn), `$values` = doOnComplete (static: just),
 * invoke = subscribe(subscriber), valueOf = subscribe(onNext, onError).
 */
open class `TextViewCompat$Api16Impl`<T>(private val source: Flowable<T>) : Flowable<T>() {

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        source.subscribe(subscriber)
    }

    /** doOnSubscribe */
    fun Instrument(onSubscribe: (Subscription) -> kotlin.Unit): `TextViewCompat$Api16Impl`<T> =
        `TextViewCompat$Api16Impl`(source.doOnSubscribe { onSubscribe(it) })

    /** subscribeOn */
    fun Instrument(scheduler: Scheduler): `TextViewCompat$Api16Impl`<T> =
        `TextViewCompat$Api16Impl`(source.subscribeOn(scheduler))

    /** doOnComplete */
    fun `$values`(onComplete: () -> kotlin.Unit): `TextViewCompat$Api16Impl`<T> =
        `TextViewCompat$Api16Impl`(source.doOnComplete { onComplete() })

    /** subscribe(subscriber) */
    operator fun invoke(subscriber: Subscriber<in T>) {
        source.subscribe(subscriber)
    }

    /** subscribe(onNext, onError) */
    fun valueOf(onNext: (T & Any) -> kotlin.Unit, onError: (Throwable) -> kotlin.Unit): io.reactivex.disposables.Disposable {
        val disposable = source.subscribe({ onNext(it!!) }, { onError(it) })
        return disposable
    }

    companion object {
        /** Flowable.just */
        @JvmStatic
        fun <T> `$values`(item: T & Any): `TextViewCompat$Api16Impl`<T> =
            `TextViewCompat$Api16Impl`(Flowable.just(item))
    }
}
