/*
 * RxJava Scheduler that runs tasks on an Android Handler's thread. Each task is wrapped in a
 * ScheduledRunnable2, which sends failures to RxJavaPlugins.onError and is the Disposable returned
 * to the caller. The wrapper is posted as the callback of a delayed Message, marked asynchronous
 * when async is set so sync barriers don't hold it back. Workers tag their messages with
 * themselves, so disposing a worker removes all of its pending tasks in one call, and later
 * schedule calls return an already disposed Disposable.
 */
package o;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler {
    private final Handler handler;
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The plugin hook may wrap or replace the task before it is wrapped for disposal and error
        // routing.
        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable2 scheduled = new ScheduledRunnable2(handler, run);

        // Direct tasks belong to no worker, so the message has no token; only the returned
        // Disposable can remove the task.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }

        // toMillis truncates, so a delay of 1500 microseconds is posted with 1 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    static final class HandlerWorker extends Worker {
        private final Handler handler;
        private final boolean async;

        /**
         * Volatile so that a dispose() on another thread is seen by schedule without locking.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Avoids posting anything once the worker is gone.
            if (disposed) {
                return Disposables.disposed();
            }

            run = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable2 scheduled = new ScheduledRunnable2(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's tasks.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which covers all tasks it
            // posted; a task that has already started keeps running.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ScheduledRunnable2 implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;

        /**
         * Volatile so that isDisposed sees a dispose made on another thread.
         */
        private volatile boolean disposed; // Tracked solely for isDisposed().

        ScheduledRunnable2(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // A failing task goes to RxJavaPlugins.onError instead of escaping onto the handler's thread.
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            // Removes the pending post first and then marks the task disposed; a run that is
            // already in progress is not interrupted.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
