/*
 * Keeps one shared thread pool for background work and exposes it as an SDK component whose init
 * does nothing and whose instance may be cached. Static callers reach the pool through the single
 * shared instance.
 */
package o;

import android.net.Uri;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jmjou.jmjou_2;

public final class BackgroundExecutor implements SdkComponent {

    /**
     * The core size equals the processor count and the maximum is twice that. Threads above the
     * core count start only once the 100-slot queue is full, and they end after 100 idle seconds;
     * with the queue full and every thread busy, execute throws RejectedExecutionException.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors() * 2,
            100L,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(100));

    private static final BackgroundExecutor SHARED = new BackgroundExecutor();

    /** Runs a task on the shared pool. */
    public static void execute(kotlin.jvm.functions.Function0<?> task) {
        // The method reference adapts the Kotlin function to a Runnable, and the function's return
        // value is discarded.
        SHARED.executor.execute(task::invoke);
    }

    @Override
    public void init(jmjou_2 factory, jmjou_2.chmha config) {
        // Empty Implementation
    }

    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    public static final class Constants {

        public static final Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));

    }

}
