package o

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * The one-shot stream the card calls return (BIN lookup), on RxJava 2's Observable: subscribeOn
 * and map as in Rx; the renamed members hand the work to Rx: `$values` = subscribeOn,
 * valueOf = observeOn, `CampaignStorageManager$storage$2` = subscribe(onNext, onError).
 */
class CardSingle<T>(private val source: Observable<T>) {

    fun subscribeOn(scheduler: Scheduler): CardSingle<T> = CardSingle(source.subscribeOn(scheduler))

    /** A null from the mapper reaches the subscriber as an error, as in Rx. */
    @Suppress("UNCHECKED_CAST")
    fun <R> map(mapper: (T) -> R): CardSingle<R> = CardSingle(source.map { mapper(it) } as Observable<R>)

    fun `$values`(scheduler: Scheduler): CardSingle<T> = subscribeOn(scheduler)

    fun valueOf(scheduler: Scheduler): CardSingle<T> = CardSingle(source.observeOn(scheduler))

    fun `CampaignStorageManager$storage$2`(onNext: (T & Any) -> kotlin.Unit, onError: (Throwable) -> kotlin.Unit): Disposable =
        source.subscribe({ onNext(it!!) }, { onError(it) })
}
