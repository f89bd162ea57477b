/*
 * Provides an RxJava worker that owns its own scheduled executor, created from the given thread
 * factory. Worker scheduling goes through scheduleActual, which wraps the task and either submits
 * it at once or schedules it after a delay. The direct and periodic methods run on the same
 * executor. They do not check the disposed flag. The flag is checked only by the timed schedule
 * call. dispose and shutdown both set the flag once and stop the executor, abruptly or gently.
 */
package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledDirectTask;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;
import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker {

    private final ScheduledExecutorService executor;
    /**
     * Volatile so a dispose on one thread is seen by schedule calls on other threads.
     */
    volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A zero delay takes the immediate submit path in scheduleActual, so the null unit is
        // never read.
        return schedule(runnable, 0, (TimeUnit) null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // No parent container is passed, so only the returned ScheduledRunnable tracks the task.
        return scheduleActual(runnable, delay, timeUnit, (DisposableContainer) null);
    }

    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The true argument makes cancelling the task interrupt it if it is running.
        ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable), true);
        try {
            // Non-positive delays use submit: for example, 0 or -5 run as soon as a thread is
            // free, while 100 ms waits.
            scheduledDirectTask.setFuture(delay <= 0 ? this.executor.submit(scheduledDirectTask) : this.executor.schedule(scheduledDirectTask, delay, timeUnit));
            return scheduledDirectTask;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);
        // scheduleAtFixedRate rejects a period of zero or less, so in that case a PeriodicTask
        // holding the executor is started once with submit or schedule.
        if (period <= 0) {
            PeriodicTask periodicTask = new PeriodicTask(decoratedRun, this.executor);
            try {
                periodicTask.setFirstFuture(initialDelay <= 0 ? this.executor.submit(periodicTask) : this.executor.schedule(periodicTask, initialDelay, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask scheduledDirectPeriodicTask = new ScheduledDirectPeriodicTask(decoratedRun, true);
            try {
                scheduledDirectPeriodicTask.setFuture(this.executor.scheduleAtFixedRate(scheduledDirectPeriodicTask, initialDelay, period, timeUnit));
                return scheduledDirectPeriodicTask;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    public ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer parent) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(RxJavaPlugins.onSchedule(runnable), parent);
        // With a parent, the task is registered before submission. If add refuses it, nothing is
        // submitted and the task is returned without a future.
        if (parent == null || parent.add(scheduledRunnable)) {
            try {
                scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                // Removes the rejected task so the parent does not keep one that will never run.
                if (parent != null) {
                    parent.delete(scheduledRunnable);
                }
                RxJavaPlugins.onError(e);
            }
        }
        return scheduledRunnable;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow tries to stop running tasks and drops queued ones. shutdown below lets
            // submitted tasks finish.
            this.executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
