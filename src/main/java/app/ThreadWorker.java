package app;

/**
 * A worker that owns its thread: a task run by it that disposes its own handle shuts the worker
 * down instead (see TaskScheduler.ScheduledRunnable.dispose).
 */
public abstract class ThreadWorker extends TaskScheduler.Worker {

    /** Stops the worker's thread once its current task ends. */
    public abstract void shutdown();
}
