/*
 * Provides a base for RxJava Flowable operators that sit between an upstream and a downstream
 * subscriber and may take part in queue fusion. `onSubscribe` stores the upstream and keeps it as
 * a `QueueSubscription` when possible. Then, if `beforeDownstream` allows, it subscribes the
 * downstream to this object. The `done` flag lets at most one terminal event reach the downstream.
 */
package o;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.operators.QueueSubscription;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BaseObservable<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    protected boolean done;
    protected final Subscriber<? super R> downstream;
    protected QueueSubscription<T> queueSubscription;
    protected int sourceMode;
    protected Subscription upstream;

    public BaseObservable(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // `validate` rejects a second subscription by cancelling it, so `upstream` is set once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) s;
            }
            // Subclasses can override `beforeDownstream` to prepare state, or return `false` to
            // hold back the downstream subscription.
            if (beforeDownstream()) {
                this.downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // An error arriving after termination goes to the global `RxJavaPlugins` handler
            // instead of the downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    protected final int transitiveFusion(int requestedFusionMode) {
        QueueSubscription<T> qs = this.queueSubscription;
        // Fusion is refused when the upstream is not a queue, or when the requested mode includes
        // bit 4, which RxJava's `QueueFuseable` defines as `BOUNDARY`.
        if (qs == null || (requestedFusionMode & 4) != 0) {
            return 0;
        }
        int m = qs.requestFusion(requestedFusionMode);
        // Records the mode the upstream agreed to, such as `SYNC` or `ASYNC`, so subclasses know
        // how to pull items. A 0 reply leaves `sourceMode` unchanged.
        if (m != 0) {
            this.sourceMode = m;
        }
        return m;
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        // This may be called only after a queue upstream was stored, because `queueSubscription`
        // stays `null` otherwise.
        return this.queueSubscription.isEmpty();
    }

    @Override
    public void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean offer(R r) {
        // Fused consumers only poll this queue, so items are never offered into it.
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected boolean beforeDownstream() {
        return true;
    }

    protected final void fail(Throwable t) {
        // Fatal errors are rethrown at once. Others cancel the upstream before the error reaches
        // the downstream, so no further items arrive.
        Exceptions.throwIfFatal(t);
        this.upstream.cancel();
        onError(t);
    }
}
