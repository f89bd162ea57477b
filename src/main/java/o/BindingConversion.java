/*
 * Wraps one downstream Observer so its events arrive one at a time even when the upstream calls
 * from several threads. The first caller to take the emitting flag under the monitor delivers its
 * event directly and then drains. Callers that find the flag set append a NotificationLite-encoded
 * event to the queue instead. A terminal event sets disposed, after which later onNext and
 * onComplete calls are dropped and later errors go to RxJavaPlugins.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

/**
 * Serializes events to the downstream observer, queueing those that arrive while another one is being emitted.
 */
public final class BindingConversion<T> implements Observer<T>, Disposable {
    /**
     * Volatile so the unlocked checks at the top of onNext, onError and onComplete see a
     * termination or dispose made on another thread.
     */
    volatile boolean disposed;
    final Observer<? super T> downstream;
    /**
     * emitting and queue are only read or written while holding this object's monitor.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    /**
     * When true, a late error queues behind pending items. When false, it overwrites the head slot
     * so it is delivered on the next drain ahead of them.
     */
    final boolean delayError;
    Disposable upstream;

    public BindingConversion(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public BindingConversion(Observer<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe fails validation, so the new Disposable is rejected and upstream
        // keeps the first one.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (!this.disposed) {
            // A null item cancels the upstream and is turned into an NPE delivered through
            // onError.
            if (t == null) {
                this.upstream.dispose();
                onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
                return;
            }
            synchronized (this) {
                // Checked again under the lock because another thread may have terminated between
                // the unlocked check and acquiring the monitor.
                if (this.disposed) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> linkedBuffer = this.queue;
                    if (linkedBuffer == null) {
                        linkedBuffer = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = linkedBuffer;
                    }
                    linkedBuffer.add(NotificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }
            // Called outside the lock so concurrent callers can enqueue while this thread is busy
            // downstream instead of blocking.
            this.downstream.onNext(t);
            // Delivers anything queued during the call above and clears emitting once the queue is
            // empty.
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.disposed) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean report = true;
        synchronized (this) {
            if (!this.disposed) {
                // Another thread is emitting, so the error is handed to that thread's drain.
                // Setting disposed now makes any later onNext or onComplete be dropped.
                if (this.emitting) {
                    this.disposed = true;
                    AppendOnlyLinkedArrayList<Object> linkedBuffer = this.queue;
                    if (linkedBuffer == null) {
                        linkedBuffer = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = linkedBuffer;
                    }
                    Object error = NotificationLite.error(t);
                    if (this.delayError) {
                        linkedBuffer.add(error);
                    } else {
                        // The head slot is replaced, so the first pending item is lost and the
                        // error is reached before the rest of the queue.
                        linkedBuffer.setFirst(error);
                    }
                    return;
                }
                this.disposed = true;
                // emitting stays true for good, so no later drain can start after the terminal
                // event.
                this.emitting = true;
                report = false;
            }
        }
        if (report) {
            RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!this.disposed) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> linkedBuffer = this.queue;
                    if (linkedBuffer == null) {
                        linkedBuffer = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = linkedBuffer;
                    }
                    linkedBuffer.add(NotificationLite.complete());
                    return;
                }
                // As in onError, the terminal path claims emitting permanently before signalling
                // downstream.
                this.disposed = true;
                this.emitting = true;
            }
            this.downstream.onComplete();
        }
    }

    /**
     * Each pass takes the whole queue and nulls it under the lock, then replays it outside the
     * lock. accept returns true once it reaches a terminal notification, which ends the loop with
     * emitting still set. Example: thread A delivers item 1 while B queues item 2 and complete;
     * A's drain replays 2, then onComplete, and stops.
     */
    void drain() {
        AppendOnlyLinkedArrayList<Object> linkedBuffer;
        do {
            synchronized (this) {
                linkedBuffer = this.queue;
                if (linkedBuffer == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!linkedBuffer.accept(this.downstream));
    }
}
