/*
 * Submits a runnable to an executor and returns false instead of throwing when the executor
 * rejects it; any other exception still propagates.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor {

    public static boolean tryExecute(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
            return true;
        } catch (RejectedExecutionException exception) {
            return false;
        }
    }
}
