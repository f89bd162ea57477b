package app;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import o.ErrorLogger;

/** Work that runs when started, on the executor given to runOn (on the caller's thread without one). */
public final class Deferred<T> {
    private final Callable<T> callable;
    private final Executor executor;

    private Deferred(Callable<T> callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    public static <T> Deferred<T> fromCallable(Callable<T> callable) {
        return new Deferred<>(callable, Runnable::run);
    }

    public Deferred<T> runOn(Executor executor) {
        return new Deferred<>(callable, executor);
    }

    /** Runs the work; an exception it throws is logged. */
    public void start() {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        });
    }
}
