/*
 * Serializes signals from concurrent producers into one downstream StreamProcessor. The first
 * caller that finds no emission in progress delivers directly, while callers arriving during an
 * emission wrap their signal with NotificationLite into a queue that the emitting thread replays
 * in drain. After a terminal signal sets done, later signals are dropped, cancelled or sent to the
 * RxJava plugin error handler. Subscribers to this processor are forwarded to downstream.
 */
package o;

import io.reactivex.internal.util.NotificationLite;

final class SerializedSubscriber<T> extends StreamProcessor<T> {
    /**
     * Guarded by this monitor; true while one thread owns delivery to downstream.
     */
    boolean emitting;
    final StreamProcessor<T> downstream;
    /**
     * Created on the first contended signal and swapped to null by drain.
     */
    NotificationQueue<Object> queue;
    /**
     * Volatile so the unlocked fast-path checks see a terminal set by another thread; each check
     * is repeated under the lock.
     */
    volatile boolean done;

    SerializedSubscriber(StreamProcessor<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        this.downstream.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(org.reactivestreams.Subscription s) {
        boolean isDone = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        NotificationQueue<Object> q = this.queue;
                        if (q == null) {
                            q = new NotificationQueue<>(4);
                            this.queue = q;
                        }
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    this.emitting = true;
                    isDone = false;
                }
            }
        }
        // A subscription that arrives after termination is cancelled at once instead of reaching
        // downstream.
        if (isDone) {
            s.cancel();
            return;
        }
        this.downstream.onSubscribe(s);
        drain();
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                NotificationQueue<Object> q = this.queue;
                if (q == null) {
                    q = new NotificationQueue<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }
        boolean isDone = true;
        synchronized (this) {
            boolean alreadyDone = this.done;
            if (!alreadyDone) {
                this.done = true;
                if (this.emitting) {
                    NotificationQueue<Object> q = this.queue;
                    if (q == null) {
                        q = new NotificationQueue<>(4);
                        this.queue = q;
                    }
                    // The error is stored with setFirst rather than add, and done is already set,
                    // so no later signal joins the queue.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                this.emitting = true;
                isDone = false;
            }
        }
        // isDone stays true only when another thread terminated first, so the duplicate error goes
        // to RxJavaPlugins.onError.
        if (isDone) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                NotificationQueue<Object> q = this.queue;
                if (q == null) {
                    q = new NotificationQueue<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // Terminal delivery skips drain and leaves emitting set; done already stops every later
        // signal.
        this.downstream.onComplete();
    }

    // Replays queued notifications until the queue stays empty, then releases the emitting flag.
    void drain() {
        while (true) {
            NotificationQueue<Object> q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Delivery runs outside the lock so producers can keep queuing. emitting is cleared
            // only under the lock when no queue is found, so a signal queued during emitTo is
            // always taken by the next pass.
            q.emitTo(this.downstream);
        }
    }
}
