package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * RxJava's AbstractObservableWithUpstream (package-private in the served RxJava): an operator's
 * observable that holds the source it subscribes to.
 */
public abstract class ObservableWithSource<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    public ObservableWithSource(ObservableSource<T> source) {
        this.source = source;
    }
}
