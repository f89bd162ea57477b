/*
 * Emits the value a Callable returns, once per subscriber, then completes; a thrown error or a
 * null result reaches the observer as onError. call() reruns the same callable synchronously for
 * callers that want the value without subscribing.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {
    final Callable<? extends T> callable;
    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        T value;
        DeferredScalarDisposable<T> disposable = new DeferredScalarDisposable<>(observer);
        // onSubscribe comes first so the observer can dispose before any work; if it does, the
        // callable never runs.
        observer.onSubscribe(disposable);
        if(disposable.isDisposed()) {
            return;
        }
        try {
            value = ObjectHelper.requireNonNull(this.callable.call(), "Callable returned null");
        }
        catch(Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            // A disposed observer must get no further events, so a non-fatal error goes to the
            // global RxJava error handler instead.
            if(disposable.isDisposed()) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            observer.onError(throwable);
            return;
        }
        disposable.complete(value);
    }

    @Override
    public final T call() throws Exception {
        return ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
    }
}
