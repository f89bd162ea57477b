package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Exposes a {@link ObservableSource} as an observable; every subscriber subscribes to the source again.
 */
public final class ObservableFromSource<T> extends Observable<T> {

    /**
     * This field is read on every subscription; nothing is cached between subscribers.
     */
    final ObservableSource<T> source;

    public ObservableFromSource(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // always a "cold" source that subscribes upon each request
        source.subscribe(observer);
    }
}
