/*
 * Wraps a Future as a coroutine DisposableHandle, so disposing it cancels the task without
 * interrupting a thread that is already running it.
 */
package o;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

final class DisposableFutureHandle implements DisposableHandle {
    private final Future<?> future;

    public DisposableFutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        this.future.cancel(false);
    }

    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
