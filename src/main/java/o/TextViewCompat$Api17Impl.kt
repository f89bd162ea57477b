package o

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * RxJava 2's Observable under the name its callers import. It is an Observable (Rx's own members
 * work on it); the renamed members hand the work to Rx: values = map, `$values` = subscribeOn,
 * valueOf = observeOn (or doOnSubscribe, or compose), invoke = doOnNext (or startWith), `$values` of two sources = combineLatest, Instrument = subscribe(onNext), `CampaignStorageManager$storage$2` = subscribe(onNext, onError).
 */
open class `TextViewCompat$Api17Impl`<T>(private val source: Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer)
    }

    /** map: a null from the mapper reaches the subscriber as an error, as in Rx. */
    @Suppress("UNCHECKED_CAST")
    fun <R> values(mapper: (T) -> R?): `TextViewCompat$Api17Impl`<R> =
        `TextViewCompat$Api17Impl`(source.map { mapper(it) } as Observable<R>)

    /** subscribeOn */
    fun `$values`(scheduler: Scheduler): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.subscribeOn(scheduler))

    /** observeOn */
    fun valueOf(scheduler: Scheduler): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.observeOn(scheduler))

    /** compose */
    fun valueOf(transformer: io.reactivex.ObservableTransformer<T, T>): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.compose(transformer))

    /** doOnSubscribe */
    fun valueOf(onSubscribe: (Disposable) -> kotlin.Unit): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.doOnSubscribe { onSubscribe(it) })

    /** doOnNext */
    operator fun invoke(onNext: (T) -> kotlin.Unit): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.doOnNext { onNext(it) })

    /** startWith */
    operator fun invoke(item: T & Any): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.startWith(item))

    /** flatMap */
    fun <R> `ag$a`(mapper: (T) -> io.reactivex.ObservableSource<out R>): `TextViewCompat$Api17Impl`<R> =
        `TextViewCompat$Api17Impl`(source.flatMap { mapper(it) })

    /** doOnNext, under its other name */
    fun `CampaignStorageManager$storage$2`(onNext: (T) -> kotlin.Unit): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.doOnNext { onNext(it) })

    /** onErrorReturnItem: an error reaches the subscriber as the item instead. */
    fun `CampaignStorageManager$storage$2`(item: T & Any): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.onErrorReturnItem(item))

    /** mergeWith: this stream's items and the other's, as each arrives (FlowStateProvider joins the features' flow states). */
    fun `CampaignStorageManager$storage$2`(other: `TextViewCompat$Api17Impl`<out T>): `TextViewCompat$Api17Impl`<T> =
        `TextViewCompat$Api17Impl`(source.mergeWith(other))

    /** subscribe() */
    operator fun invoke(): Disposable = source.subscribe()

    /** subscribe(onNext) */
    fun Instrument(onNext: (T & Any) -> kotlin.Unit): Disposable {
        val disposable = source.subscribe { onNext(it!!) }
        return disposable
    }

    /** subscribe(onNext, onError) */
    fun `CampaignStorageManager$storage$2`(onNext: (T & Any) -> kotlin.Unit, onError: (Throwable) -> kotlin.Unit): Disposable {
        val disposable = source.subscribe({ onNext(it!!) }, { onError(it) })
        return disposable
    }

    /** subscribe(onNext, onError), for Java callers handing in Rx consumers. */
    fun `CampaignStorageManager$storage$2`(onNext: io.reactivex.functions.Consumer<in T>, onError: io.reactivex.functions.Consumer<in Throwable>): Disposable =
        source.subscribe(onNext, onError)

    companion object {
        /** Observable.interval: a tick every period. */
        @JvmStatic
        fun `CampaignStorageManager$storage$2`(period: Long, unit: java.util.concurrent.TimeUnit): `TextViewCompat$Api17Impl`<Long> =
            `TextViewCompat$Api17Impl`(Observable.interval(period, unit))

        /** Observable.just */
        @JvmStatic
        fun <T> Instrument(item: T & Any): `TextViewCompat$Api17Impl`<T> =
            `TextViewCompat$Api17Impl`(Observable.just(item))

        /** Observable.empty */
        @JvmStatic
        fun <T> `CampaignStorageManager$storage$2`(): `TextViewCompat$Api17Impl`<T> =
            `TextViewCompat$Api17Impl`(Observable.empty())

        /** Observable.error */
        @JvmStatic
        fun <T> Instrument(error: Throwable): `TextViewCompat$Api17Impl`<T> =
            `TextViewCompat$Api17Impl`(Observable.error(error))

        /** Observable.fromCallable on Rx's io scheduler: the block runs once the result is subscribed. */
        @JvmStatic
        fun <T : Any> `CampaignStorageManager$storage$2`(block: () -> T): `TextViewCompat$Api17Impl`<T> =
            `TextViewCompat$Api17Impl`(Observable.fromCallable { block() }.subscribeOn(io.reactivex.schedulers.Schedulers.io()))

        /** Observable.combineLatest of two sources */
        @JvmStatic
        fun <A : Any, B : Any, R : Any> `$values`(first: Observable<A>, second: Observable<B>, combiner: (A, B) -> R): `TextViewCompat$Api17Impl`<R> =
            `TextViewCompat$Api17Impl`(Observable.combineLatest(first, second, io.reactivex.functions.BiFunction<A, B, R> { a, b -> combiner(a, b) }))

        /** Observable.combineLatest of three sources */
        @JvmStatic
        fun <A : Any, B : Any, C : Any, R : Any> `$values`(first: Observable<A>, second: Observable<B>, third: Observable<C>, combiner: (A, B, C) -> R): `TextViewCompat$Api17Impl`<R> =
            `TextViewCompat$Api17Impl`(Observable.combineLatest(first, second, third, io.reactivex.functions.Function3<A, B, C, R> { a, b, c -> combiner(a, b, c) }))

        /** Observable.interval: ticks after the initial delay, then once each period. */
        @JvmStatic
        fun valueOf(initialDelay: Long, period: Long, unit: java.util.concurrent.TimeUnit): `TextViewCompat$Api17Impl`<Long> =
            `TextViewCompat$Api17Impl`(Observable.interval(initialDelay, period, unit))

        /** Observable.create */
        @JvmStatic
        fun <T> invoke(source: io.reactivex.ObservableOnSubscribe<T>): `TextViewCompat$Api17Impl`<T> =
            `TextViewCompat$Api17Impl`(Observable.create(source))
    }
}
