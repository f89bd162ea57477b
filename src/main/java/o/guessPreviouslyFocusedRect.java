package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava 2's {@code InstantPeriodicTask} under the name the tree's copies use (the served class keeps its
 * first-future setter package-private): each run resubmits itself to the executor at once; {@code valueOf}
 * sets the first future, and dispose cancels the first and the latest.
 */
public final class guessPreviouslyFocusedRect implements Callable<Void>, Disposable {
    static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    final Runnable task;
    final ExecutorService executor;
    final AtomicReference<Future<?>> first = new AtomicReference<>();
    final AtomicReference<Future<?>> rest = new AtomicReference<>();
    Thread runner;

    public guessPreviouslyFocusedRect(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            task.run();
            setFuture(rest, executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    @Override
    public void dispose() {
        cancel(first.getAndSet(CANCELLED));
        cancel(rest.getAndSet(CANCELLED));
    }

    @Override
    public boolean isDisposed() {
        return first.get() == CANCELLED;
    }

    /** setFirst */
    public void valueOf(Future<?> future) {
        setFuture(first, future);
    }

    private void cancel(Future<?> current) {
        if (current != null && current != CANCELLED) {
            current.cancel(runner != Thread.currentThread());
        }
    }

    private void setFuture(AtomicReference<Future<?>> ref, Future<?> future) {
        for (;;) {
            Future<?> current = ref.get();
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (ref.compareAndSet(current, future)) {
                return;
            }
        }
    }
}
