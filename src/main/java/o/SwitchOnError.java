/*
 * Mirrors an upstream observable and, on its first error, switches to a fallback source that
 * resumeFunction builds from that error, feeding the fallback's items to the same downstream. One
 * FallbackSubscriber serves both sources, swapping their disposables inside a single
 * SequentialDisposable that the downstream holds. The done and onErrorCalled flags record
 * completion and whether the switch was used, and so decide where later errors go.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class SwitchOnError<T> extends ObservableWithSource<T, T> {
    final boolean delayErrors;
    final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

    public SwitchOnError(ObservableSource<T> upstream, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean z) {
        super(upstream);
        this.resumeFunction = resumeFunction;
        this.delayErrors = z;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        FallbackSubscriber fallbackSubscriber = new FallbackSubscriber(observer, this.resumeFunction, this.delayErrors);
        // The downstream gets the arbiter before the source is subscribed, so a dispose at any
        // time reaches whichever source is current.
        observer.onSubscribe(fallbackSubscriber.arbiter);
        this.source.subscribe(fallbackSubscriber);
    }

    static final class FallbackSubscriber<T> implements Observer<T> {
        final SequentialDisposable arbiter;
        final boolean delayErrors;
        final Observer<? super T> downstream;
        boolean done;
        boolean onErrorCalled;
        final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

        FallbackSubscriber(Observer<? super T> downstream, Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction, boolean z) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
            this.delayErrors = z;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // Replace lets the fallback's disposable take over from the upstream's without
            // disposing the old one.
            this.arbiter.replace(handle);
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            // A second error comes from the fallback and goes downstream. After completion, an
            // error can only go to the global handler.
            if (this.onErrorCalled) {
                if (this.done) {
                    RxJavaPlugins.onError(th);
                    return;
                } else {
                    this.downstream.onError(th);
                    return;
                }
            }
            this.onErrorCalled = true;
            // With delayErrors set, a Throwable that is not an Exception, such as an Error, ends
            // the stream without resuming.
            if (this.delayErrors && !(th instanceof Exception)) {
                this.downstream.onError(th);
                return;
            }
            ObservableSource<? extends T> resumeSource;
            try {
                resumeSource = this.resumeFunction.apply(th);
            } catch (Throwable th2) {
                ErrorLogger.log(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            if (resumeSource != null) {
                // The fallback is subscribed with this same object, so its items and errors follow
                // the paths above.
                resumeSource.subscribe(this);
                return;
            }
            NullPointerException nullPointerException = new NullPointerException("Observable is null");
            nullPointerException.initCause(th);
            this.downstream.onError(nullPointerException);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Marking the switch as used sends any later error to the global handler instead of
            // resuming.
            this.onErrorCalled = true;
            this.downstream.onComplete();
        }
    }
}
