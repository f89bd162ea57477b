package common;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block on a background thread or on the main thread.
 */
public final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void runInBackground(Function0<?> block) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                block.invoke();
            } catch (Throwable t) {
                ErrorLogger.logException(t);
            }
        });
    }

    /** Runs the block off the calling thread (runInBackground). */
    public static void run(Function0<?> block) {
        runInBackground(block);
    }

    /** Runs the block off the calling thread (runInBackground). */
    public static void execute(Function0<?> block) {
        runInBackground(block);
    }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    public static void runOnMainThread(Function0<?> block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            mainHandler.post(block::invoke);
        }
    }

    /** Starts an AsyncTask on the shared thread pool, so tasks run side by side. */
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
