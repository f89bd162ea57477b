package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the engagement SDK's tasks one after another off the calling thread. */
public final class TaskQueue {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskQueue() {
    }

    public static void put(Runnable task) {
        EXECUTOR.execute(task);
    }
}
