package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background executor that ExecutorModule provides: one worker thread, so tasks run in the order given.
 */
public final class DefaultExecutor {
    private DefaultExecutor() {
    }

    public static Executor create() {
        return Executors.newSingleThreadExecutor();
    }
}
