/*
 * The done flag marks that some thread currently owns emission: only the thread that sets it under
 * the lock calls downstream, and every other thread records its signal in the shared queue. The
 * volatile terminated flag is checked before locking, so signals can be dropped without taking the
 * lock once an error or completion has arrived.
 */
package o;

import io.reactivexport.internal.util.m;

/**
 * Serializes calls to the wrapped subject so that only one thread emits at a time; events that
 * arrive while another thread is emitting are queued and replayed by {@link #drain()}.
 */
final class SerializedSubscriber extends StreamSubject implements AppendOnlyBuffer.Visitor {

    final StreamSubject downstream;

    /**
     * Set by whichever thread wins emission and cleared only by drain, once drain finds no queue
     * left.
     */
    boolean done;
    /**
     * Pending entries from other threads, created on first need and detached whole by drain.
     */
    AppendOnlyBuffer queue;

    volatile boolean terminated;

    SerializedSubscriber(StreamSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(DataBinderMapperImpl observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // terminated is set before the completion is queued, so later signals are dropped even
            // though downstream has not yet seen the completion.
            terminated = true;
            if (done) {
                AppendOnlyBuffer q = queue;
                if (q == null) {
                    q = new AppendOnlyBuffer(4);
                    queue = q;
                }
                q.add(m.a());
                return;
            }

            done = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // An error arriving after termination goes to ErrorHooks.onError instead of downstream,
        // both on this unlocked check and after the recheck under the lock.
        if (terminated) {
            ErrorHooks.onError(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                terminated = true;
                if (done) {
                    AppendOnlyBuffer q = queue;
                    if (q == null) {
                        q = new AppendOnlyBuffer(4);
                        queue = q;
                    }
                    // Unlike the other signals, the error is stored with setFirst instead of add.
                    q.setFirst(m.a(e));
                    return;
                }

                done = true;
                reportError = false;
            }
        }
        if (reportError) {
            ErrorHooks.onError(e);
            return;
        }

        downstream.onError(e);
    }

    @Override
    public void onNext(Object t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (done) {
                AppendOnlyBuffer q = queue;
                if (q == null) {
                    q = new AppendOnlyBuffer(4);
                    queue = q;
                }
                q.add(m.e(t));
                return;
            }

            done = true;
        }

        downstream.onNext(t);

        // The emitting thread drains afterwards to deliver what other threads queued while
        // downstream.onNext was running.
        drain();
    }

    @Override
    public void onSubscribe(StreamDisposable s) {
        boolean cancel;
        if (terminated) {
            cancel = true;
        } else {
            synchronized (this) {
                if (terminated) {
                    cancel = true;
                } else {
                    if (done) {
                        AppendOnlyBuffer q = queue;
                        if (q == null) {
                            q = new AppendOnlyBuffer(4);
                            queue = q;
                        }
                        q.add(m.a(s));
                        return;
                    }

                    done = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A subscription arriving after termination is disposed instead of forwarded.
            s.dispose();
        } else {
            downstream.onSubscribe(s);

            drain();
        }
    }

    void drain() {
        // Each pass detaches the whole queue under the lock and visits it outside the lock, so new
        // signals can queue in the meantime. The loop ends only when a pass finds no queue, and
        // clearing done in that same locked block hands emission back to the next caller.
        for (; ; ) {
            AppendOnlyBuffer q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    done = false;
                    return;
                }
                queue = null;
            }

            q.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        // Passes each queued entry, together with downstream, to m.b, and returns its boolean to
        // forEachWhile.
        return m.b(o, downstream);
    }
}
