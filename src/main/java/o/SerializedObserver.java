/*
 * Wraps an Observer so signals from several threads reach it one at a time and never after a
 * terminal event. The first caller to find no emission in progress sets emitting and calls
 * downstream directly. Callers arriving meanwhile append their signal to queue, and the emitter
 * drains it before giving up the role. emitting and queue are only touched under the object's
 * lock, while terminated is volatile so checks before the lock need no locking.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    /**
     * When true, an error waits behind queued items; when false it goes ahead of them.
     */
    final boolean delayError;
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean terminated;
    Disposable upstream;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Rejects a second subscription and keeps only the first upstream; downstream receives
        // this wrapper as its Disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (!this.terminated) {
            // A null item cancels upstream and is turned into an error instead of reaching
            // downstream.
            if (t == null) {
                this.upstream.dispose();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                // Rechecked under the lock because another thread may have terminated since the
                // unlocked check.
                if (this.terminated) {
                    return;
                } else if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    // The queue starts with 4 slots and holds items wrapped by NotificationLite
                    // for later replay.
                    pending.add(NotificationLite.next(t));
                    return;
                } else {
                    this.emitting = true;
                }
            }
            this.downstream.onNext(t);
            drainLoop();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination cannot be delivered, so it goes to the global error handler.
        if (this.terminated) {
            RxJavaPlugins.onError(e);
            return;
        }
        boolean reportUndeliverable = true;
        synchronized (this) {
            if (!this.terminated) {
                if (this.emitting) {
                    this.terminated = true;
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    Object error = NotificationLite.error(e);
                    if (this.delayError) {
                        pending.add(error);
                    } else {
                        // setFirst puts the error in the queue's first slot, so the drain reaches
                        // it before the queued items and stops there.
                        pending.setFirst(error);
                    }
                    return;
                }
                this.terminated = true;
                // Claiming emitting as well keeps any drain from starting again after this error.
                this.emitting = true;
                reportUndeliverable = false;
            }
        }
        if (reportUndeliverable) {
            RxJavaPlugins.onError(e);
        } else {
            this.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!this.terminated) {
            synchronized (this) {
                if (this.terminated) {
                    return;
                } else if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    pending.add(NotificationLite.complete());
                    return;
                } else {
                    this.terminated = true;
                    this.emitting = true;
                }
            }
            this.downstream.onComplete();
        }
    }

    /**
     * Repeats until the queue is empty or accept reports a delivered terminal event; in that case
     * emitting stays set, so no further signal is delivered.
     */
    void drainLoop() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            if (pending.accept(this.downstream)) {
                return;
            }
        }
    }
}
