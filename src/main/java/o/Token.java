/*
 * Supplies two shared Executor singletons. One hands each task to Glide's Util.postOnUiThread to
 * run on the main thread; the other runs each task immediately on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

public final class Token {
    private static final Executor postingExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            com.bumptech.glide.util.Util.postOnUiThread(runnable);
        }
    };
    private static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Runs synchronously, so any exception from the task propagates to the caller of
            // execute.
            runnable.run();
        }
    };

    public static Executor posting() {
        return postingExecutor;
    }

    public static Executor direct() {
        return directExecutor;
    }
}
