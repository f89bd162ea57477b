// Stand-in for the Sendbird Chat SDK's internal CancelableExecutorService (the SDK is not served): an executor
// that keeps the futures of the callables submitted to it, so that cancelAll can cancel them.
package com.sendbird.android.internal.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CancelableExecutorService implements ExecutorService {
    public static final Companion Companion = new Companion();
    private final ExecutorService executorService;
    private final List<Future<?>> futures = new ArrayList<>();

    public CancelableExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public final ExecutorService getExecutorService() {
        return executorService;
    }

    public final List<Future<?>> getFutures() {
        return futures;
    }

    public final void cancelAll(boolean mayInterruptIfRunning) {
        synchronized (futures) {
            for (Future<?> future : futures) future.cancel(mayInterruptIfRunning);
            futures.clear();
        }
    }

    /** How many of the submitted tasks are queued or running. */
    public final int count() {
        synchronized (futures) {
            int count = 0;
            for (Future<?> future : futures) if (!future.isDone()) count++;
            return count;
        }
    }

    @Override public <T> Future<T> submit(Callable<T> task) {
        Future<T> future = executorService.submit(task);
        synchronized (futures) {
            futures.add(future);
        }
        return future;
    }

    @Override public Future<?> submit(Runnable task) { return executorService.submit(task); }
    @Override public <T> Future<T> submit(Runnable task, T result) { return executorService.submit(task, result); }
    @Override public void execute(Runnable command) { executorService.execute(command); }
    @Override public void shutdown() { executorService.shutdown(); }
    @Override public List<Runnable> shutdownNow() { return executorService.shutdownNow(); }
    @Override public boolean isShutdown() { return executorService.isShutdown(); }
    @Override public boolean isTerminated() { return executorService.isTerminated(); }
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException { return executorService.awaitTermination(timeout, unit); }
    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException { return executorService.invokeAll(tasks); }
    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException { return executorService.invokeAll(tasks, timeout, unit); }
    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException { return executorService.invokeAny(tasks); }
    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return executorService.invokeAny(tasks, timeout, unit); }

    public static final class Companion {
        public final CancelableExecutorService newSingleThreadExecutor(String threadNamePrefix) {
            return new CancelableExecutorService(NamedExecutors.INSTANCE.newSingleThreadExecutor(threadNamePrefix));
        }
    }
}
