/*
 * Runs caller-supplied operations on one named queue of a shared ordered executor, either
 * fire-and-forget or blocking until that queued operation finishes and returning its result.
 */
package com.instabug.early_crash.threading;

import com.instabug.library.util.threading.OrderedExecutorService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QueuedOperationRunner implements OperationExecutor {
    private final OrderedExecutorService executor;
    private final String queueId;

    public QueuedOperationRunner(OrderedExecutorService executor, String queueId) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(queueId, "execQId");
        this.executor = executor;
        this.queueId = queueId;
    }

    @Override
    public void executeAsync(Function0 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Returns at once; ordering relative to other work comes only from sharing queueId on the
        // executor.
        executor.execute(queueId, () -> operation.invoke());
    }

    @Override
    public Object execute(Function0 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Future<?> future = executor.submit(queueId, () -> operation.invoke());
        try {
            // Blocks the calling thread until the queued operation has run, so calling this from a
            // task on the same queue may never return.
            return future.get();
        } catch (ExecutionException | InterruptedException e) {
            // The caught exception itself is thrown, still wrapped if it is an ExecutionException.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchecked.
        throw (T) thrown;
    }
}
