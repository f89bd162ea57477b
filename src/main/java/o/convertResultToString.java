package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.DisposableLambdaObserver;

/**
 * RxJava 2's {@code DisposableLambdaObserver} under the name the tree's copies use: the served observer.
 */
public final class convertResultToString<T> implements Observer<T> {
    private final DisposableLambdaObserver<T> observer;

    public convertResultToString(Observer<? super T> actual, Consumer<? super Disposable> onSubscribe,
            Action onDispose) {
        this.observer = new DisposableLambdaObserver<>(actual, onSubscribe, onDispose);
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
}
