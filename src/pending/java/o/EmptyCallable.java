package o;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Shared empty source. A subscriber is completed immediately with no items, and call() yields
 * null.
 */
public final class EmptyCallable extends TextViewCompat$Api16Impl<Object> implements CursorAdapter<Object> {
    public static final TextViewCompat$Api16Impl<Object> INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    private EmptyCallable() {
    }

    @Override
    public void $values(ItemSubscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
