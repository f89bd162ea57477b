/*
 * Executor that posts each command to the given Handler, so the command runs later on that
 * Handler's Looper thread.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler2) {
        this.handler = handler2;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
