/*
 * Abstract RxJava SingleObserver that is also a Disposable, storing its upstream subscription in
 * an AtomicReference. dispose and isDisposed both act on that reference, and subclasses supply
 * onSuccess and onError.
 */
package common;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableResultObserver<T> implements SingleObserver<T>, Disposable {
    final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override // common.Releasable
    public final void dispose() {
        DisposableHelper.dispose(this.subscription);
    }

    @Override // common.Releasable
    public final boolean isDisposed() {
        // True only after dispose has replaced the reference with the DISPOSED marker.
        return this.subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override // common.ResultObserver
    public final void onSubscribe(Disposable releasable) {
        // Accepts a single subscription. A second call disposes the new Disposable and reports a
        // protocol violation through RxJavaPlugins.
        EndConsumerHelper.setOnce(this.subscription, releasable, getClass());
    }
}
