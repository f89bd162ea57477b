/*
 * Scheduler that runs tasks on the thread that submits them rather than on a pool. Direct
 * scheduling runs the task inline, sleeping first when delayed. Each worker keeps a priority queue
 * ordered by due time and then by a sequence number; the first caller of enqueue drains it, while
 * re-entrant calls only add entries. Delayed worker tasks are wrapped in SleepingRunnable, which
 * makes the draining thread sleep until the task is due, and disposing a worker stops the drain
 * and empties its queue.
 */
package core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Runs work on the calling thread; work scheduled while another task runs is queued by time.
public final class ImmediateScheduler extends Scheduler {
    private static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    static final class SleepingRunnable implements Runnable {
        private final Runnable runnable;
        private final ImmediateWorker worker;
        private final long execTime;
        SleepingRunnable(Runnable runnable, ImmediateWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                if (this.execTime > now) {
                    try {
                        Thread.sleep(this.execTime - now);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored, the error reported, and the wrapped task
                        // dropped.
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                // Disposal is checked again after sleeping because the worker can be disposed from
                // another thread during the wait.
                if (!this.worker.disposed) {
                    this.runnable.run();
                }
            }
        }
    }

    public static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    ImmediateScheduler() {
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ImmediateWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task has already finished when this returns, so the returned handle has nothing left
        // to cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay; on interrupt the task never runs.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final int count;
        final long execTime;
        /**
         * Checked after polling, so a task cancelled through DisposeTask is skipped even if the
         * drain already took it off the queue.
         */
        volatile boolean disposed;
        final Runnable run;

        TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime.longValue();
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int result = ObjectHelper.compare(this.execTime, o.execTime);
            // Equal due times fall back to the sequence number, so two tasks scheduled in the same
            // millisecond run in submission order.
            return result == 0 ? ObjectHelper.compare(this.count, o.count) : result;
        }
    }

    static final class ImmediateWorker extends Scheduler.Worker {
        volatile boolean disposed;
        final PriorityBlockingQueue<TimedRunnable> queue;
        private final AtomicInteger wip;
        final AtomicInteger counter;

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;
            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                this.timedRunnable.disposed = true;
                ImmediateWorker.this.queue.remove(this.timedRunnable);
            }
        }

        ImmediateWorker() {
            this.queue = new PriorityBlockingQueue();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            // Immediate tasks use the current time as due time, so they sort ahead of queued
            // delayed tasks that are not yet due.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Example: a 2 second delay at now = 1000 ms gives execTime 3000, which keys both the
            // queue order and the later sleep.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (this.disposed) {
                // Once disposed, new work is dropped without running.
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(run, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the first caller drains the queue; nested calls just enqueue.
            if (this.wip.getAndIncrement() != 0) {
                // A task queued behind a running drain can be cancelled through this handle, which
                // flags it and removes it from the queue.
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
            int missed = 1;
            while (!this.disposed) {
                TimedRunnable polled = this.queue.poll();
                if (polled == null) {
                    // missed is how many enqueue calls this pass has accounted for; e.g. with wip
                    // 2 after one nested call, the first empty poll leaves 1, the loop polls
                    // again, and the next empty poll reaches 0 and ends the drain.
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!polled.disposed) {
                    polled.run.run();
                }
            }
            // Reached only after disposal; remaining tasks are discarded.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }
    }
}
