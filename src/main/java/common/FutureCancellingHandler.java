package common;

import java.util.concurrent.Future;

/** Cancels the future when the operation it is registered on (FutureCancellation.bindFuture) is cancelled. */
final class FutureCancellingHandler implements CancellationHandler {
    private final Future<?> future;

    FutureCancellingHandler(Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }
}
