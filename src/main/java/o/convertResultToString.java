package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.DisposableLambdaObserver;

/**
 * RxJava 2's {@code DisposableLambdaObserver} under the name the tree's copies use: the served observer,
 * its subscribe callback handed the upstream's disposable as the renamed {@link getWrappedCallback}.
 */
public final class convertResultToString<T> implements Observer<T> {
    private final DisposableLambdaObserver<T> observer;

    public convertResultToString(Observer<? super T> actual, Consumer<? super getWrappedCallback> onSubscribe,
            Action onDispose) {
        this.observer = new DisposableLambdaObserver<>(actual, d -> onSubscribe.accept(new Wrapped(d)), onDispose);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    private static final class Wrapped implements getWrappedCallback {
        private final Disposable d;

        Wrapped(Disposable d) {
            this.d = d;
        }

        @Override
        public void dispose() {
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }
    }
}
