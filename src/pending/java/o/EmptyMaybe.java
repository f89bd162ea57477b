package o;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Stateless singleton that completes each subscriber at once without emitting an item. call()
 * yields null.
 */
public final class EmptyMaybe extends ReactiveSource<Object> implements ScalarSupplier<Object> {
    public static final ReactiveSource<Object> INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    protected void subscribeActual(ReactiveObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
