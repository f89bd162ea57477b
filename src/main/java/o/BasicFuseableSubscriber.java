/*
 * Base for operators that sit between an upstream publisher and a downstream subscriber and may
 * fuse queues. onSubscribe stores the upstream, keeps it as a QueueSubscription when it is one,
 * then subscribes the downstream to this object. request, cancel and the queue methods pass
 * straight to the upstream. The done flag lets only the first terminal signal through.
 */
package o;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>,QueueSubscription<R>
{
    protected final Subscriber<? super R> downstream;
    protected Subscription upstream;
    protected QueueSubscription<T> queueSubscription;
    protected boolean done;
    protected int sourceMode;
    
    public BasicFuseableSubscriber(final Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }
    
    @Override
    public final void onSubscribe(final Subscription upstream) {
        // validate rejects a second subscription by cancelling the new one and keeping the first.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>)upstream;
            }
            if (this.beforeDownstream()) {
                this.downstream.onSubscribe(this);
            }
        }
    }
    
    // Returns whether the downstream gets subscribed right away.
    protected boolean beforeDownstream() {
        return true;
    }
    
    @Override
    public void onError(final Throwable t) {
        // An error after termination goes to the global RxJavaPlugins handler instead of a second
        // downstream signal.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }
    
    protected final void fail(final Throwable t) {
        // Fatal errors such as VirtualMachineError are rethrown here; others cancel the upstream
        // first so no more items arrive before onError.
        Exceptions.throwIfFatal(t);
        this.upstream.cancel();
        this.onError(t);
    }
    
    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
    
    // Fusion is only passed upstream when the boundary flag (4) is not set.
    protected final int transitiveBoundaryFusion(final int n) {
        final QueueSubscription<T> queueSubscription = this.queueSubscription;
        // Example: a request of ANY (3) is forwarded and may set sourceMode to SYNC (1) or ASYNC
        // (2), while ANY with BOUNDARY (7) returns 0 without asking upstream.
        if (queueSubscription != null && (n & 0x4) == 0x0) {
            final int requestFusion = queueSubscription.requestFusion(n);
            if (requestFusion != 0) {
                this.sourceMode = requestFusion;
            }
            return requestFusion;
        }
        return 0;
    }
    
    @Override
    public void request(final long n) {
        this.upstream.request(n);
    }
    
    @Override
    public void cancel() {
        this.upstream.cancel();
    }
    
    @Override
    public boolean isEmpty() {
        // queueSubscription is set only when the upstream is a QueueSubscription, so isEmpty and
        // clear belong to fused use.
        return this.queueSubscription.isEmpty();
    }
    
    @Override
    public void clear() {
        this.queueSubscription.clear();
    }
    
    @Override
    public final boolean offer(final R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
