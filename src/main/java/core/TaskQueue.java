package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the engagement SDK's tasks one after another off the calling thread. */
public final class TaskQueue {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "plotline-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private TaskQueue() {
    }

    public static void put(Runnable task) {
        EXECUTOR.execute(task);
    }
}
