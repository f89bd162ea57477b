/*
 * Registers a FutureCancellingHandler wrapping the future as the given operation's cancellation
 * handler.
 */
package common;

import java.util.concurrent.Future;

final class FutureCancellation {
    public static final void bindFuture(CancellableOperation<?> continuation, Future<?> future) {
        continuation.registerCancellationHandler(new FutureCancellingHandler(future));
    }
}
