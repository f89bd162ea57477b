package common

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Written for H2hBannerVm (not in the first commit; also the chat list's H2H band's FieldStream): combines the latest values of two streams
 * (Rx combineLatest) through the given function.
 */
object ObservableCombiner {
  fun <A : Any, B : Any, R : Any> combine(first: Observable<A>, second: Observable<B>,
    combiner: (A, B) -> R): Observable<R> =
    Observable.combineLatest(first, second, BiFunction { a: A, b: B -> combiner(a, b) })
}
