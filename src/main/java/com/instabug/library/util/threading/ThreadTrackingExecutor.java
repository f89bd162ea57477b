package com.instabug.library.util.threading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Executor service which tracks the `Thread` corresponding to the currently-running
 * task, or `null` when no tasks are running.
 *
 * When a new task arrives while that thread is in timed waiting, the pending tasks are
 * dropped and the thread is interrupted.
 *
 * Warning: This currently supports single-threaded {@link ExecutorService}s ONLY.
 */
public final class ThreadTrackingExecutor extends SingleThreadPoolExecutor {

    /**
     * The thread running the current task, or null between tasks. runTracked writes it on the
     * worker, and execute reads it under the lock.
     */
    private volatile Thread thread;

    public ThreadTrackingExecutor(@NonNull String name) {
        super(name);
    }

    /**
     * Every command is wrapped so the worker records itself while running it.
     */
    private Runnable wrap(Runnable runnable) {
        return () -> runTracked(this, runnable);
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this) {
            Thread current = this.thread;
            // If the running task is in a timed wait, queued tasks are dropped and the worker is
            // interrupted. The new command then runs next instead of behind them.
            if ((current != null ? current.getState() : null) == Thread.State.TIMED_WAITING) {
                getQueue().clear();
                Thread t = this.thread;
                if (t != null)
                    t.interrupt();
            }

            super.execute(wrap(command));

        }
    }


    private static void runTracked(
            @NonNull ThreadTrackingExecutor executor,
            @Nullable Runnable command) {
        executor.thread = Thread.currentThread();
        if(command != null)command.run();
        // Not reached if the command throws, so the field then keeps the worker thread.
        executor.thread = null;
    }

}
