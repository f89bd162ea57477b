/*
 * Abstract RxJava observer that keeps its upstream Disposable in one atomic slot, which
 * onSubscribe, isDisposed and dispose all share; subclasses supply onNext, onError and onComplete.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseObserver<T> implements Observer<T>, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable; a later one is disposed and reported, not
        // stored.
        EndConsumerHelper.setOnce(this.upstream, disposable, getClass());
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
