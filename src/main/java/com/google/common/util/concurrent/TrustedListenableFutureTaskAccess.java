package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * Opens Guava's package-private {@code TrustedListenableFutureTask} factories (33.2.1-android) to
 * the waiting copy of {@code AbstractListeningExecutorService}, {@code shared.ListenableExecutorBase},
 * which builds its tasks with them. Sits in Guava's own package so that it can see the class; the
 * nested class keeps the name the copy uses and hands straight to Guava's {@code create}, so every
 * task is Guava's own (a {@link ListenableFuture}).
 */
public final class TrustedListenableFutureTaskAccess {

    private TrustedListenableFutureTaskAccess() {
    }

    public static final class TrustedListenableFutureTask {

        private TrustedListenableFutureTask() {
        }

        public static <V> RunnableFuture<V> create(Runnable runnable, V result) {
            return com.google.common.util.concurrent.TrustedListenableFutureTask.create(runnable, result);
        }

        public static <V> RunnableFuture<V> create(Callable<V> callable) {
            return com.google.common.util.concurrent.TrustedListenableFutureTask.create(callable);
        }
    }
}
