/*
 * Base subscriber that keeps its upstream Subscription in an atomic reference and also serves as a
 * Disposable. onSubscribe stores the subscription at most once and then calls onStart, which by
 * default requests an unbounded amount; subclasses can override onStart to request less. cancel,
 * dispose and isDisposed all work on that one shared reference.
 */
package o;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CancellableSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override // o.retrieveIntFromField
    public final void onSubscribe(Subscription launchrequestpermissions) {
        // setOnce rejects a second subscription, so onStart runs only for the first one accepted.
        if (EndConsumerHelper.setOnce(this.subscription, launchrequestpermissions, getClass())) {
            onStart();
        }
    }

    protected void onStart() {
        this.subscription.get().request(Long.MAX_VALUE);
    }

    protected final void cancel() {
        dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        // dispose swaps in the CANCELLED marker, so this stays true from then on.
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }
}
