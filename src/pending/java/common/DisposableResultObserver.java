package common;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one upstream Releasable. dispose and isDisposed act on that single reference.
 */
public abstract class DisposableResultObserver<T> implements ResultObserver<T>, Releasable {
    final AtomicReference<Releasable> subscription = new AtomicReference<>();

    @Override // common.Releasable
    public final void dispose() {
        DisposableHelper.dispose(this.subscription);
    }

    @Override // common.Releasable
    public final boolean isDisposed() {
        // True only once the reference holds the DISPOSED marker.
        return this.subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override // common.ResultObserver
    public final void onSubscribe(Releasable releasable) {
        ConsumerHelper.setOnce(this.subscription, releasable, getClass());
    }
}
