package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * RxJava 2's {@code AbstractObservableWithUpstream} under the name the tree's copies use: an Observable of
 * U over an upstream source of T ({@code invoke}); {@code $values} is its subscribeActual.
 */
public abstract class setCursorToStringConverter<T, U> extends Observable<U> {
    protected final ObservableSource<T> invoke;

    protected setCursorToStringConverter(ObservableSource<T> source) {
        this.invoke = source;
    }

    /** subscribeActual */
    protected abstract void $values(Observer<? super U> observer);

    @Override
    protected final void subscribeActual(Observer<? super U> observer) {
        $values(observer);
    }
}
