/*
 * Provides an RxJava scheduler that runs work on one executor held in an AtomicReference.
 * SHUTDOWN_EXECUTOR is an already shut-down pool that start() compares against by identity. It
 * replaces the current executor only when the reference holds that pool. Direct calls read the
 * reference each time. Workers capture the executor once and track their own tasks in a
 * CompositeDisposable, so disposing a worker cancels its tasks without stopping the shared
 * executor.
 */
package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;
import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends Scheduler {
    /**
     * A zero-thread pool shut down in the static block and used only as a marker for start().
     */
    static final ScheduledExecutorService SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
    static final RxThreadFactory SINGLE_THREAD_FACTORY;
    final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();
    final ThreadFactory threadFactory;

    static {
        SHUTDOWN_EXECUTOR.shutdown();
        // Priority comes from the rx3.single-priority system property, default 5, clamped to
        // 1..10. For example, 15 becomes 10 and 0 becomes 1.
        SINGLE_THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue())), true);
    }

    public SingleThreadScheduler(ThreadFactory factory) {
        this.threadFactory = factory;
        // Created eagerly. start() replaces it only while the reference holds SHUTDOWN_EXECUTOR.
        this.executor.lazySet(createExecutor(factory));
    }

    public SingleThreadScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        return SchedulerPoolFactory.create(factory);
    }

    @Override
    public void start() {
        ScheduledExecutorService current;
        ScheduledExecutorService next = null;
        // Compare-and-set loop: if a live executor is found, any executor this call created is
        // shut down and the call returns. Otherwise one executor is created and the swap is
        // retried, so concurrent start calls install exactly one.
        do {
            current = this.executor.get();
            if (current != SHUTDOWN_EXECUTOR) {
                if (next != null) {
                    next.shutdown();
                    return;
                }
                return;
            } else if (next == null) {
                next = createExecutor(this.threadFactory);
            }
        } while (!this.executor.compareAndSet(current, next));
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each worker keeps the executor current at creation, so a later start does not move
        // existing workers.
        return new SingleWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable), true);
        try {
            // The executor is read per call, so work goes to whichever one is installed now. A
            // delay of zero or less submits at once.
            scheduledDirectTask.setFuture(delay <= 0 ? this.executor.get().submit(scheduledDirectTask) : this.executor.get().schedule(scheduledDirectTask, delay, timeUnit));
            return scheduledDirectTask;
        } catch (RejectedExecutionException e) {
            // Rejection is reported to RxJava's global error handler, and an empty disposable is
            // returned instead of throwing.
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);
        // scheduleAtFixedRate rejects a period of zero or less, so a PeriodicTask holding the
        // executor is started once instead.
        if (period <= 0) {
            // Read once, so the task and its first run use the same executor.
            ScheduledExecutorService exec = this.executor.get();
            PeriodicTask periodicTask = new PeriodicTask(decoratedRun, exec);
            try {
                periodicTask.setFirstFuture(initialDelay <= 0 ? exec.submit(periodicTask) : exec.schedule(periodicTask, initialDelay, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask scheduledDirectPeriodicTask = new ScheduledDirectPeriodicTask(decoratedRun, true);
            try {
                scheduledDirectPeriodicTask.setFuture(this.executor.get().scheduleAtFixedRate(scheduledDirectPeriodicTask, initialDelay, period, timeUnit));
                return scheduledDirectPeriodicTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    static final class SingleWorker extends Scheduler.Worker {

        /**
         * Holds this worker's pending tasks so dispose can cancel them without shutting down the
         * shared executor.
         */
        final CompositeDisposable tasks;

        final ScheduledExecutorService executor;
        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);
            // tasks is passed as the task's parent and is also added to before submission, so the
            // task is tracked before its future is set.
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decoratedRun, this.tasks);
            this.tasks.add(scheduledRunnable);
            try {
                scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, cancelling its other tasks, before the
                // error is reported.
                dispose();
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                // Disposing the composite cancels every tracked task. The shared executor keeps
                // running for other workers and direct calls.
                this.tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
