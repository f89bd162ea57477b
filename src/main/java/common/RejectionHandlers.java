/*
 * Supplies one shared Netty rejection handler that makes a single-thread event executor refuse
 * overflowing tasks.
 */
package common;

import io.netty.util.concurrent.RejectedExecutionHandler;
import io.netty.util.concurrent.SingleThreadEventExecutor;

import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlers {
    private static final RejectedExecutionHandler REJECT = new RejectedExecutionHandler() {
        @Override
        public void rejected(Runnable runnable, SingleThreadEventExecutor executor) {
            // Throws rather than queueing or running the task, so the submitting call fails.
            throw new RejectedExecutionException();
        }
    };

    public static RejectedExecutionHandler reject() {
        return REJECT;
    }
}
