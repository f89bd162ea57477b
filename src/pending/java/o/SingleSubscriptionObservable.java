package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a source and records whether anyone has subscribed, so one caller can claim it.
 */
public final class SingleSubscriptionObservable<T> extends FocusStrategy$CollectionAdapter<T> {
    public final type<T> source;
    final AtomicBoolean subscribed;

    public SingleSubscriptionObservable(type<T> source) {
        this.source = source;
        this.subscribed = new AtomicBoolean();
    }

    @Override
    protected void valueOf(FocusStrategy$BoundsAdapter<? super T> observer) {
        this.source.subscribe(observer);
        // Set after subscribing. From then on, claim() returns false.
        this.subscribed.set(true);
    }

    // True only for the first caller, and only if nobody has subscribed yet.
    public boolean claim() {
        // The plain read skips the compare-and-set once the flag is already true.
        return !this.subscribed.get() && this.subscribed.compareAndSet(false, true);
    }
}
