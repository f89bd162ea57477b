/*
 * Wraps an RxJava Subject as an Observable and keeps one atomic flag recording whether anyone has
 * subscribed or claimed it, so only one caller can win a claim.
 */
package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleSubscriptionObservable<T> extends Observable<T> {
    public final Subject<T> source;
    final AtomicBoolean subscribed;

    public SingleSubscriptionObservable(Subject<T> source) {
        this.source = source;
        this.subscribed = new AtomicBoolean();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
        // The flag is set after forwarding and on every subscription, so once anyone subscribes,
        // claim returns false.
        this.subscribed.set(true);
    }

    // True only for the first caller, and only if nobody has subscribed yet.
    public boolean claim() {
        return !this.subscribed.get() && this.subscribed.compareAndSet(false, true);
    }
}
