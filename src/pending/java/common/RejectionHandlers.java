package common;

import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlers {
    /**
     * Shared stateless instance that turns every rejected task into a RejectedExecutionException.
     */
    private static final RejectionHandler REJECT = new RejectionHandler() {
        @Override
        public void rejected(Runnable runnable, TaskExecutor executor) {
            throw new RejectedExecutionException();
        }
    };

    public static RejectionHandler reject() {
        return REJECT;
    }
}
