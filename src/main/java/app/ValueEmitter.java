package app;

import io.reactivex.ObservableEmitter;

/**
 * Where a subscribe action pushes its values: RxJava's ObservableEmitter under the name this package uses.
 */
public interface ValueEmitter<T> extends ObservableEmitter<T> {
}
