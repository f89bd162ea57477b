/*
 * Stands in for CleverTap's task executors (the served CleverTap SDK has another shape), as its push-impression flush
 * (o/NotificationChannels.kt, through o.TaskRunner.forSource) uses them: executor() gives the
 * account's background task queue, one thread that runs named tasks in order.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class SdkExecutors {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "CleverTap-background");
        thread.setDaemon(true);
        return thread;
    });

    private final Task task = new Task();

    SdkExecutors() {
    }

    public Task executor() {
        return task;
    }

    public static final class Task {
        Task() {
        }

        /** Runs the named task on the background queue; the future gives its result. */
        public <T> Future<T> submit(String name, Callable<T> callable) {
            return BACKGROUND.submit(callable);
        }
    }
}
