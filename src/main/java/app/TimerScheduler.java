package app;

import java.util.concurrent.Callable;

/**
 * Wraps TimerInterface so timeouts run on the dispatcher rather than directly on the timer's own
 * callback.
 */
public class TimerScheduler {
    private TimerInterface timer;
    private Dispatcher dispatcher;
    private DebugLogger logger;

    public TimerScheduler(DebugLogger logger, TimerInterface timer, Dispatcher dispatcher) {
        this.timer = timer;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    /**
     * Create a timer which will execute a runnable after a
     * given time delay.  This implementation will marshall the
     * timeout onto the current dispatcher; nothing runs if no
     * dispatcher is set.
     */
    public TimerHandle createDispatchingTimer(final Runnable onTimeout, int timeoutMs, final String name) {
        return createTimer(new DispatchingRunnable(name, onTimeout), timeoutMs);
    }

    private class DispatchingRunnable implements Runnable {
        private String name;
        private Runnable task;

        public DispatchingRunnable(final String name, Runnable task) {
            this.name = name;
            this.task = task;
        }

        @Override
        public void run() {
            // With no dispatcher the task is dropped silently. Dispatch errors are printed and
            // swallowed, never rethrown.
            if (dispatcher != null) {
                try {
                    DispatchingRunnable self = this;
                    dispatcher.dispatch(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            self.task.run();
                            return null;
                        }
                    }, name);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Create a timer which will execute a runnable once after a
     * given time delay.  The timeout is marshalled onto the current
     * dispatcher and the timer handle is cancelled before the
     * runnable runs.
     */
    public TimerHandle scheduleTimer(final Runnable onTimeout, int timeoutMs, final String name) {
        // The handle is set after creation, so a task that runs first cannot cancel it itself.
        StartOnceRunnable once = new StartOnceRunnable(name, onTimeout);
        TimerHandle handle = createTimer(once, timeoutMs);

        // Handle the case where the timer has fired before
        // the handle could be set.
        once.setHandle(handle);
        // started becomes true only after the task finished on the dispatcher. In that case this
        // method cancels and returns null.
        if (once.isStarted() && handle != null)
        {
            handle.cancel();
            handle = null;
        }
        return handle;
    }

    private class StartOnceRunnable implements Runnable {
        private String name;
        private Runnable task;
        private boolean started;
        private TimerHandle handle;

        public StartOnceRunnable(final String name, Runnable task) {
            this.name = name;
            this.task = task;
            this.handle = null;
            this.started = false;
        }

        public void setHandle(TimerHandle handle) {
            this.handle = handle;
        }

        public boolean isStarted() {
            return started;
        }

        @Override
        public void run() {
            if (dispatcher != null) {
                try {
                    StartOnceRunnable self = this;
                    dispatcher.dispatch(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // Cancels the timer so the task runs at most once through this handle.
                            if (self.handle != null) {
                                self.handle.cancel();
                                self.handle = null;
                            }
                            self.task.run();
                            // Set after the task, so if the task throws, started stays false.
                            self.started = true;
                            return null;
                        }
                    }, name);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Create a timer which will execute a runnable after a
     * given time delay returning a handle to the timer.
     */
    public TimerHandle createTimer(final Runnable onTimeout, int timeoutMs) {
        logger.log("createTimer(): calling TimerInterface.createTimer");
        return timer.createTimer(onTimeout, timeoutMs);
    }
}
