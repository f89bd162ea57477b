/*
 * RxJava Scheduler that runs work on a ScheduledExecutorService held in an AtomicReference.
 * scheduleDirect and schedulePeriodicallyDirect submit straight to whichever executor is current
 * at call time. createWorker gives an ExecutorWorker that executor together with a
 * CompositeDisposable tracking the worker's pending tasks. start installs a fresh executor only
 * while the reference holds the SHUTDOWN_EXECUTOR marker. Each scheduling path first passes the
 * runnable through RxJavaPlugins.onSchedule and turns a RejectedExecutionException into an
 * RxJavaPlugins.onError report plus EmptyDisposable.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    static final RxThreadFactory SINGLE_THREAD_FACTORY;
    /**
     * Read on every scheduling call, so each task goes to the executor current at that moment.
     */
    final AtomicReference<ScheduledExecutorService> executor;
    final ThreadFactory threadFactory;

    static {
        // SHUTDOWN_EXECUTOR is shut down at once and only serves as a marker; start swaps in a
        // new executor only while this marker is current.
        int max;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // The property is clamped to 1..10: unset gives 5, 15 gives 10 and 0 gives 1.
        max = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        SINGLE_THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", max, true);
    }

    public SingleScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.executor = new AtomicReference<>();
        this.threadFactory = threadFactory;
        // The reference starts with a live executor rather than the marker, so start makes no
        // change until the marker is current.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return SchedulerPoolFactory.create(threadFactory);
    }

    // Replaces the shut-down executor with a fresh one; a surplus executor is shut down again.
    @Override
    public void start() {
        ScheduledExecutorService created = null;
        while (true) {
            ScheduledExecutorService current = this.executor.get();
            if (current != SHUTDOWN_EXECUTOR) {
                if (created != null) {
                    created.shutdown();
                    return;
                }
                return;
            } else if (created == null) {
                // Created at most once per call and kept across compareAndSet retries, so a failed
                // swap does not create another executor each round.
                created = createExecutor(this.threadFactory);
            }
            // Fails if another thread changed the reference after the get; the loop then reads it
            // again, and if a live executor was installed meanwhile, this one is shut down.
            if (this.executor.compareAndSet(current, created)) {
                return;
            }
        }
    }

    @Override
    public Worker createWorker() {
        // The worker keeps this executor even if start later replaces it.
        return new ExecutorWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));
        try {
            // A delay of zero or less submits at once; otherwise the task runs after the delay,
            // and setFuture links the returned Disposable to the executor's future.
            scheduledDirectTask.setFuture(delay <= 0 ? this.executor.get().submit(scheduledDirectTask) : this.executor.get().schedule(scheduledDirectTask, delay, timeUnit));
            return scheduledDirectTask;
        } catch (RejectedExecutionException e) {
            // A rejection, such as one from a shut-down executor, is reported to the global error
            // hook, and a disposed empty Disposable is returned instead of the exception being
            // thrown.
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Runnable decorated = RxJavaPlugins.onSchedule(runnable);
        // scheduleAtFixedRate rejects a period of zero or less, so such periods take this separate
        // path.
        if (period <= 0) {
            ScheduledExecutorService scheduledExecutorService = this.executor.get();
            // This task receives the executor as well as the runnable; its first run is submitted
            // now or after initialDelay, and the resulting future goes to valueOf.
            guessPreviouslyFocusedRect periodicTask = new guessPreviouslyFocusedRect(decorated, scheduledExecutorService);
            try {
                periodicTask.valueOf(initialDelay <= 0 ? scheduledExecutorService.submit(periodicTask) : scheduledExecutorService.schedule(periodicTask, initialDelay, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
        ScheduledDirectPeriodicTask scheduledDirectPeriodicTask = new ScheduledDirectPeriodicTask(decorated);
        try {
            scheduledDirectPeriodicTask.setFuture(this.executor.get().scheduleAtFixedRate(scheduledDirectPeriodicTask, initialDelay, period, timeUnit));
            return scheduledDirectPeriodicTask;
        } catch (RejectedExecutionException e2) {
            RxJavaPlugins.onError(e2);
            return EmptyDisposable.INSTANCE;
        }
    }

    static final class ExecutorWorker extends Scheduler.Worker {
        volatile boolean disposed;
        final ScheduledExecutorService executor;
        /**
         * Holds only this worker's pending tasks; disposing the worker cancels them but leaves the
         * executor running.
         */
        final CompositeDisposable tasks = new CompositeDisposable();

        ExecutorWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            Runnable decorated = RxJavaPlugins.onSchedule(runnable);
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decorated, this.tasks);
            // Registered before submission, so dispose also reaches a task that has not started
            // yet.
            this.tasks.add(scheduledRunnable);
            try {
                // The Callable cast selects the submit and schedule overloads that take a
                // Callable.
                scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, so every later schedule call on it
                // returns EmptyDisposable.
                dispose();
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                // Setting the flag first makes new schedule calls return early and makes a second
                // dispose do nothing.
                this.disposed = true;
                this.tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
