package o;

/**
 * Runs a task after a delay, under a name for logs ({@code CallbackWithTimeout} runs its timeout
 * through one).
 */
public interface TaskRunner {
    void invoke(Runnable task, int delayMs, String name);

    /** The task, to be started on a scheduler of the caller's choice. */
    static ScheduledTask run(Runnable task) {
        return new ScheduledTask(task);
    }

    /** Runs the side task (tracking) now; a failure is logged and does not reach the caller. */
    static void runWith(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
    }

    static void run(android.os.AsyncTask task) {
        execute(task);
    }

    /**
     * Starts an SDK task on the shared thread pool (the engagement SDK's story and widget tasks), with no
     * parameters: an empty Void[], which a task taking Void... or Object... reads.
     */
    @SuppressWarnings("unchecked")
    static void execute(android.os.AsyncTask task) {
        task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
    }

    /** CleverTap's executors for an account's config (its push-impression flush, o/NotificationChannels.kt). */
    static SdkExecutors forSource(com.clevertap.android.sdk.CoreState.Config config) {
        return new SdkExecutors();
    }
}
