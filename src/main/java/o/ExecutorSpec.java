package o;

import java.util.concurrent.CompletableFuture;

/**
 * An ExecutorTask that also carries the callback told of the outcome (EventBatcher's Callback).
 */
public interface ExecutorSpec extends ExecutorTask {
    /** The callback of a spec that names none: its future is already complete. */
    Callback DEFAULT_CALLBACK = new Callback(CompletableFuture.<Void>completedFuture(null));

    Callback getCallback();
}
