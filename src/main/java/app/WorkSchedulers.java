package app;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where background work of the trackers runs: one shared daemon thread. */
public final class WorkSchedulers {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tracker-background");
        thread.setDaemon(true);
        return thread;
    });

    private WorkSchedulers() {
    }

    public static Executor background() {
        return BACKGROUND;
    }
}
