/*
 * Hands out a new single-thread Executor on each call to get(), createExecutor() or
 * provideExecutor(); nothing is cached between calls. The one module instance lives in a nested
 * holder class and is reached through getInstance().
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorModule implements isTypeVisible {

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance() call.
     */
    static final class InstanceHolder {
        private static final ExecutorModule INSTANCE = new ExecutorModule();
    }

    @Override
    public Object get() {
        return createExecutor();
    }

    public static Executor provideExecutor() {
        // Each call builds a new single-thread executor.
        return Checks.requireProvided(Executors.newSingleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExecutorModule getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor createExecutor() {
        return provideExecutor();
    }
}
