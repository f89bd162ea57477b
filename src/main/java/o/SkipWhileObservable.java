/*
 * Drops items from the source while the predicate returns true, then passes the first item that
 * fails it and every later item without testing again.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipWhileObservable<T> extends ObservableWithSource<T, T> {
    final Predicate<? super T> predicate;

    public SkipWhileObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SkipWhileObserver<>(observer, this.predicate));
    }

    static final class SkipWhileObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        /**
         * Set once an item fails the predicate; from then on items pass straight through.
         */
        boolean done;
        final Predicate<? super T> predicate;
        Disposable upstream;

        SkipWhileObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean skip;
                try {
                    // Example with predicate x < 3 over 1, 5, 2: 1 is dropped, 5 passes and sets
                    // done, and 2 passes untested.
                    skip = this.predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    this.upstream.dispose();
                    this.downstream.onError(e);
                    return;
                }
                // items are dropped until the predicate first fails
                if (!skip) {
                    this.done = true;
                    this.downstream.onNext(t);
                }
            } else {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Terminal events pass through whether or not skipping has ended.
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
