package o;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task repeated with no pause on its executor: each run submits the next one (the zero-period
 * case of ExecutorWorker and SingleThreadScheduler, whose executors reject a period of zero or
 * less). RxJava 3 holds the same task as a package-private class, so it is written here.
 */
final class PeriodicTask implements Callable<Void>, Disposable {
    static final FutureTask<Void> CANCELLED = new FutureTask<>(() -> null);

    final Runnable task;
    final ExecutorService executor;
    final AtomicReference<Future<?>> first = new AtomicReference<>();
    final AtomicReference<Future<?>> rest = new AtomicReference<>();
    Thread runner;

    PeriodicTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            task.run();
            runner = null;
            setRest(executor.submit(this));
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
            throw ex;
        }
        return null;
    }

    @Override
    public void dispose() {
        cancel(first.getAndSet(CANCELLED));
        cancel(rest.getAndSet(CANCELLED));
    }

    private void cancel(Future<?> f) {
        // A task disposing itself from its own run is not interrupted.
        if (f != null && f != CANCELLED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        return first.get() == CANCELLED;
    }

    void setFirstFuture(Future<?> f) {
        set(first, f);
    }

    void setRest(Future<?> f) {
        set(rest, f);
    }

    private void set(AtomicReference<Future<?>> ref, Future<?> f) {
        for (;;) {
            Future<?> current = ref.get();
            if (current == CANCELLED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (ref.compareAndSet(current, f)) {
                return;
            }
        }
    }
}
