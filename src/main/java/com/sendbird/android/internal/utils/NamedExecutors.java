/*
 * Builds JDK executors whose threads come from a NamedThreadFactory given the caller's prefix. The
 * caller owns each returned executor and must shut it down. The factory itself holds no state, and
 * every call creates a new executor and thread factory.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.utils.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;


public final class NamedExecutors {

    public static final NamedExecutors INSTANCE = new NamedExecutors();

    private NamedExecutors() {
    }

    /**
     * One worker thread runs delayed and periodic tasks in submission and due-time order. A long
     * task therefore delays the tasks behind it.
     */
    public final ScheduledExecutorService newSingleThreadScheduledExecutor(String str) {
        Intrinsics.checkNotNullParameter(str, "threadNamePrefix");
        ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(str));
        Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewSingleThreadScheduledExecutor, "newSingleThreadScheduled…actory(threadNamePrefix))");
        return scheduledExecutorServiceNewSingleThreadScheduledExecutor;
    }

    /**
     * Tasks run one at a time in submission order on a single thread. If a task fails and kills
     * the thread, a new one replaces it.
     */
    public final ExecutorService newSingleThreadExecutor(String str) {
        Intrinsics.checkNotNullParameter(str, "threadNamePrefix");
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(str));
        Intrinsics.checkNotNullExpressionValue(executorServiceNewSingleThreadExecutor, "newSingleThreadExecutor(…actory(threadNamePrefix))");
        return executorServiceNewSingleThreadExecutor;
    }

    public final CancelableExecutorService newCancelableSingleThreadExecutor(String str) {
        Intrinsics.checkNotNullParameter(str, "threadNamePrefix");
        // Builds the cancelable variant through CancelableExecutorService.Companion, passing the
        // same prefix.
        return CancelableExecutorService.Companion.newSingleThreadExecutor(str);
    }

    public final ExecutorService newCachedThreadPool(String str) {
        Intrinsics.checkNotNullParameter(str, "threadNamePrefix");
        // Threads are created on demand with no upper limit, and threads idle for sixty seconds
        // are released.
        ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory(str));
        Intrinsics.checkNotNullExpressionValue(executorServiceNewCachedThreadPool, "newCachedThreadPool(Name…actory(threadNamePrefix))");
        return executorServiceNewCachedThreadPool;
    }

    public final ExecutorService newFixedThreadPool(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "threadNamePrefix");
        // Executors.newFixedThreadPool throws IllegalArgumentException when i is zero or negative.
        // For example, i = 4 keeps at most four threads and queues further tasks.
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(i, new NamedThreadFactory(str));
        Intrinsics.checkNotNullExpressionValue(executorServiceNewFixedThreadPool, "newFixedThreadPool(nThre…actory(threadNamePrefix))");
        return executorServiceNewFixedThreadPool;
    }
}
