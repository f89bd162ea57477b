/*
 * Lets one thread at a time call into the wrapped processor. The done flag marks a thread that is
 * currently emitting; other callers append their signal to queue under the lock and return at
 * once. The emitting thread, after its own call, runs drain to replay queued signals until the
 * queue is empty. The first onComplete or onError sets terminated; after that, onNext and
 * onComplete are dropped, subscriptions are cancelled and errors go to RxJavaPlugins.onError.
 */
package core;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

/**
 * Serializes the signals sent to the wrapped processor. Signals that arrive while
 * another call is emitting are buffered and delivered later by the emitting thread.
 */
final class SerializedStreamProcessor extends StreamProcessor {
   final StreamProcessor RxSubscriptions;
   /**
    * True while some thread owns emission; read and written only under the lock.
    */
   boolean done;
   /**
    * Created lazily and null when nothing is pending.
    */
   NotificationBuffer queue;
   /**
    * Volatile so the unlocked fast-path checks see termination set by another thread.
    */
   volatile boolean terminated;

    SerializedStreamProcessor(StreamProcessor resource) {
        this.RxSubscriptions = resource;
    }

    /**
     * Takes the queue under the lock and replays it outside it, so producers can keep queuing
     * meanwhile. done is cleared only when the queue is seen empty under the same lock producers
     * use, so no signal is left behind.
     */
    void drain() {
        while (true) {
            NotificationBuffer buffer;
            synchronized (this) {
                buffer = this.queue;
                if (buffer == null) {
                    this.done = false;
                    return;
                }
                this.queue = null;
            }
            buffer.accept(this.RxSubscriptions);
        }
    }

    @Override
    public void onSubscribe(Subscription available) {
        // Stays true, meaning the subscription is refused, unless this thread takes over emission.
        boolean bl = true;
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    if (this.done) {
                        NotificationBuffer buffer = this.queue;
                        if (buffer == null) {
                            this.queue = buffer = new NotificationBuffer(4);
                        }
                        // Buffered signals reach the wrapped processor later through drain.
                        buffer.add(NotificationLite.subscription(available));
                        return;
                    }
                    this.done = true;
                    bl = false;
                }
            }
        }
        if (bl) {
            available.cancel();
            return;
        }
        this.RxSubscriptions.onSubscribe(available);
        this.drain();
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Set before queuing, so later onNext calls are dropped even while the completion is
            // still waiting in the buffer.
            this.terminated = true;
            if (this.done) {
                NotificationBuffer buffer = this.queue;
                if (buffer == null) {
                    this.queue = buffer = new NotificationBuffer(4);
                }
                buffer.add(NotificationLite.complete());
                return;
            }
            this.done = true;
        }
        this.RxSubscriptions.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.terminated) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        boolean bl = true;
        synchronized (this) {
            if (!this.terminated) {
                this.terminated = true;
                if (this.done) {
                    NotificationBuffer buffer = this.queue;
                    if (buffer == null) {
                        this.queue = buffer = new NotificationBuffer(4);
                    }
                    // Uses setFirst instead of the add used for the other signals.
                    buffer.setFirst(NotificationLite.error(throwable));
                    return;
                }
                this.done = true;
                bl = false;
            }
        }
        // Still true when another thread terminated between the two checks; the error is routed to
        // the plugin handler instead of being lost.
        if (bl) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.RxSubscriptions.onError(throwable);
    }

    @Override
    public void onNext(Object object) {
        // Unlocked fast path; the check is repeated under the lock because termination may happen
        // in between.
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.done) {
                NotificationBuffer buffer = this.queue;
                if (buffer == null) {
                    this.queue = buffer = new NotificationBuffer(4);
                }
                buffer.add(NotificationLite.next(object));
                return;
            }
            this.done = true;
        }
        this.RxSubscriptions.onNext(object);
        // Delivers whatever other threads queued while this onNext was running.
        this.drain();
    }
}
