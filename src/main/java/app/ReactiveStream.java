package app;

import io.reactivex.Observable;

/**
 * A source of values that observers subscribe to: RxJava's Observable under the name this package uses.
 */
public abstract class ReactiveStream<T> extends Observable<T> {
}
