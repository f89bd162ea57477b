package com.sendbird.android.internal.utils;

import com.sendbird.android.utils.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import runtime.ParameterChecks;

/**
 * Factories that name worker threads with the given prefix through NamedThreadFactory. The caller
 * owns each returned executor and must shut it down, since none is tracked here.
 */
public final class NamedExecutors {

    public static final NamedExecutors INSTANCE = new NamedExecutors();

    private NamedExecutors() {
    }

    public final ScheduledExecutorService newSingleThreadScheduledExecutor(String str) {
        ParameterChecks.checkParameter(str, "threadNamePrefix");
        ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(str));
        ParameterChecks.invoke(scheduledExecutorServiceNewSingleThreadScheduledExecutor, "newSingleThreadScheduled…actory(threadNamePrefix))");
        return scheduledExecutorServiceNewSingleThreadScheduledExecutor;
    }

    public final ExecutorService newSingleThreadExecutor(String str) {
        ParameterChecks.checkParameter(str, "threadNamePrefix");
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(str));
        ParameterChecks.invoke(executorServiceNewSingleThreadExecutor, "newSingleThreadExecutor(…actory(threadNamePrefix))");
        return executorServiceNewSingleThreadExecutor;
    }

    public final CancelableExecutorService newCancelableSingleThreadExecutor(String str) {
        ParameterChecks.checkParameter(str, "threadNamePrefix");
        return CancelableExecutorService.Companion.newSingleThreadExecutor(str);
    }

    /**
     * Threads are created on demand with no upper bound. Idle ones are reclaimed after 60 seconds.
     */
    public final ExecutorService newCachedThreadPool(String str) {
        ParameterChecks.checkParameter(str, "threadNamePrefix");
        ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory(str));
        ParameterChecks.invoke(executorServiceNewCachedThreadPool, "newCachedThreadPool(Name…actory(threadNamePrefix))");
        return executorServiceNewCachedThreadPool;
    }

    /**
     * The pool keeps exactly i threads and an unbounded task queue. An i of zero or less makes
     * Executors throw IllegalArgumentException.
     */
    public final ExecutorService newFixedThreadPool(int i, String str) {
        ParameterChecks.checkParameter(str, "threadNamePrefix");
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(i, new NamedThreadFactory(str));
        ParameterChecks.invoke(executorServiceNewFixedThreadPool, "newFixedThreadPool(nThre…actory(threadNamePrefix))");
        return executorServiceNewFixedThreadPool;
    }
}
