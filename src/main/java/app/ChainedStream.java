/*
 * Abstract base for Observable operators that keep a required upstream Observable and emit values
 * of another type.
 */
package app;

import java.util.Objects;

import io.reactivex.Observable;

public abstract class ChainedStream<T, R> extends Observable<R> {
    protected final Observable<T> source;

    ChainedStream(Observable<T> upstream) {
        this.source = Objects.requireNonNull(upstream, "source is null");
    }
}
