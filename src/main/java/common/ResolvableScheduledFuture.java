/*
 * The constructor hands a callback to the factory and stores the ScheduledFuture the factory
 * returns. The callback's success or failure then completes this future with a value or an
 * exception. Delay queries and ordering are answered by the wrapped task, and once this future
 * completes, the wrapped task is cancelled.
 */
package common;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Future resolved through a callback while delay and cancellation are delegated
 * to the scheduled task it wraps.
 */
class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    private final ScheduledFuture<?> scheduledFuture;

    /**
     * Completion hooks given to the factory: onSuccess sets the value and onFailure sets the
     * exception.
     */
    interface Callback2<T> {
        void onFailure(Throwable th);

        void onSuccess(T t);
    }

    interface FutureFactory<T> {
        ScheduledFuture<?> create(Callback2<T> callback2);
    }

    @Override
    public int compareTo(Delayed other) {
        return compareDelayed(other);
    }

    /**
     * Returns true only if this call completed the future. A call made after completion or
     * cancellation returns false.
     */
    static <V> boolean setValue(ResolvableScheduledFuture<V> future, V v) {
        return future.set(v);
    }

    ResolvableScheduledFuture(final FutureFactory<V> factory) {
        final ResolvableScheduledFuture<V> outer = this;
        ScheduledFuture<?> schedule = factory.create(new Callback2<V>() {
            @Override
            public void onSuccess(V result) {
                ResolvableScheduledFuture.setValue(outer, result);
            }

            @Override
            public void onFailure(Throwable f) {
                outer.setException(f);
            }
        });
        this.scheduledFuture = schedule;
    }

    // Cancels the wrapped task once this future is done.
    @Override
    public void afterDone() {
        // wasInterrupted is true only when this future was cancelled with interruption, so the
        // wrapped task is interrupted in that same case.
        this.scheduledFuture.cancel(wasInterrupted());
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    /**
     * Ordering comes from the wrapped task, so these futures sort in a delay queue the same way as
     * the tasks they wrap.
     */
    public int compareDelayed(Delayed delayed) {
        return this.scheduledFuture.compareTo(delayed);
    }
}
