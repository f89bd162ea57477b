package o;

import java.util.concurrent.Executor;

/**
 * Keeps no state. execute returns at once on the caller's thread.
 */
public final class DirectExecutor implements Executor {
    // Discards every submitted task.
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
    }
}
