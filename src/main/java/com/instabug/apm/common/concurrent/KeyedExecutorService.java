/*
 * Adapts an OrderedExecutorService to the standard ExecutorService interface and binds one fixed
 * key to some of the calls. execute and submit(Callable) pass the key to the delegate's keyed
 * overloads. The two submit(Runnable) overloads, invokeAll, invokeAny and every lifecycle method
 * forward to the delegate without the key. This wrapper has no state other than the key and the
 * delegate.
 */
package com.instabug.apm.common.concurrent;

import com.instabug.library.util.threading.OrderedExecutorService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;


public final class KeyedExecutorService implements ExecutorService {
    /**
     * Set once in the constructor and sent only with execute and submit(Callable).
     */
    private final String key;
    private final OrderedExecutorService delegate;

    public KeyedExecutorService(String key, OrderedExecutorService delegate) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // Keyed path. A null command is rejected here, before the delegate sees it.
        this.delegate.execute(this.key, command);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // Lifecycle calls act on the delegate itself, not on this key alone. Anything else using
        // the same delegate is affected too.
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public Future submit(Callable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Keyed path. The Future returned is whatever the delegate's keyed submit returns.
        return this.delegate.submit(this.key, task);
    }

    @Override
    public Future submit(Runnable task) {
        // No key is passed, so this Runnable goes through the delegate's ordinary submit rather
        // than the keyed path used by execute.
        return this.delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        // Also unkeyed, the same as the single-argument Runnable overload.
        return this.delegate.submit(task, result);
    }
}
