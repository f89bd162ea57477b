package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs metadata writes off the calling thread, on the executor it is given.
 */
public class BackgroundWorker {
    private final ExecutorService executor;

    public BackgroundWorker(ExecutorService executor) {
        this.executor = executor;
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
