/*
 * Wraps a ScheduledExecutorService, handing it to the CancelableExecutorService base class and
 * also keeping its own reference to it. Only schedule with a Callable records its future, in the
 * base class's futures collection and under that collection's lock. Every other executor and
 * scheduling method passes straight to the wrapped executor and returns its result without
 * recording it. The companion builds an instance around a single-thread scheduled executor from
 * NamedExecutors, whose threads are named with the given prefix.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.internal.log.Logger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelableScheduledExecutorService extends CancelableExecutorService implements ScheduledExecutorService {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the same object passed to super. The delegating methods use this field, whereas
     * schedule(Callable) reads the executor back through getExecutorService() from the base class.
     */
    private final ScheduledExecutorService scheduledExecutorService;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CancelableScheduledExecutorService newSingleThreadScheduledExecutor(String threadNamePrefix) {
            Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
            return new CancelableScheduledExecutorService(NamedExecutors.INSTANCE.newSingleThreadScheduledExecutor(threadNamePrefix));
        }
    }

    public CancelableScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "scheduledExecutorService");
        this.scheduledExecutorService = scheduledExecutorService;
    }

    /**
     * Synchronizing on the collection itself stops concurrent schedule calls from adding at the
     * same time, and excludes any other code that locks the same object. The future is returned
     * unchanged so the caller gets exactly what the executor produced.
     */
    private final <T> ScheduledFuture<T> addFuture(ScheduledFuture<T> scheduledFuture) {
        synchronized (getFutures()) {
            getFutures().add(scheduledFuture);
        }
        return scheduledFuture;
    }

    @Override
    public <T> ScheduledFuture<T> schedule(Callable<T> callable, long delay, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        Logger.dev("submit callable: " + callable, new Object[0]);
        // The log line runs before this check, so a call is logged even when it schedules nothing.
        // If the base class's executor is not a ScheduledExecutorService, nothing is submitted and
        // null is returned.
        if (getExecutorService() instanceof ScheduledExecutorService) {
            ScheduledFuture<T> schedule = ((ScheduledExecutorService) getExecutorService()).schedule(callable, delay, unit);
            // This throws if the wrapped executor returned null, so a null future is never added
            // to the collection.
            Intrinsics.checkNotNullExpressionValue(schedule, "executorService.schedule(callable, delay, unit)");
            return addFuture(schedule);
        }
        return null;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.scheduledExecutorService.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        this.scheduledExecutorService.execute(runnable);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.scheduledExecutorService.invokeAll(collection);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit)
            throws InterruptedException {
        return this.scheduledExecutorService.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.scheduledExecutorService.invokeAny(collection);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.scheduledExecutorService.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.scheduledExecutorService.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.scheduledExecutorService.isTerminated();
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Runnable schedules are not added to the futures collection, and neither are the
        // fixed-rate, fixed-delay and submit variants below. Only the Callable overload above
        // records its future.
        return this.scheduledExecutorService.schedule(runnable, delay, timeUnit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return this.scheduledExecutorService.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return this.scheduledExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
    }

    /**
     * Both shutdown methods act on the wrapped executor directly and leave the futures collection
     * unchanged.
     */
    @Override
    public void shutdown() {
        this.scheduledExecutorService.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return this.scheduledExecutorService.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return this.scheduledExecutorService.submit(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T result) {
        return this.scheduledExecutorService.submit(runnable, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return this.scheduledExecutorService.submit(callable);
    }
}
