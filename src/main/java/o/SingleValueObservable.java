/*
 * Emits one fixed value to each observer and completes; call() hands back the same value directly
 * for operators that recognize a ScalarCallable.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class SingleValueObservable<T> extends Observable<T> implements ScalarCallable<T> {
    private final T value;
    public SingleValueObservable(T value) {
        this.value = value;
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> disposable = new ObservableScalarXMap.ScalarDisposable<>(observer, this.value);
        observer.onSubscribe(disposable);
        // run emits the value and completion only if the observer has not disposed during
        // onSubscribe.
        disposable.run();
    }

    @Override
    public final T call() {
        return this.value;
    }
}
