/*
 * A single shared Maybe that never emits a value: each subscriber is completed at once. As a
 * ScalarCallable it reports null from call, which RxJava reads as an empty source.
 */
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe extends Maybe<Object> implements ScalarCallable<Object> {
    public static final Maybe<Object> INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
