/*
 * ExecutorService that forwards every call to one ThreadPoolExecutor built in the constructor,
 * adding no behavior of its own. The pool holds twice as many threads as the runtime reports
 * processors, so on a four-core device it runs up to eight tasks at once. Further tasks wait in a
 * LinkedBlockingQueue built without a capacity. Shutdown and termination calls act on that same
 * pool.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class BoundedExecutorService implements ExecutorService {
    /**
     * Package-private and non-final, so code in package o can read or replace the pool that every
     * method uses.
     */
    ExecutorService delegate;

    BoundedExecutorService() {
        int cores = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are equal, so the pool never grows past 2 × cores, and the
        // 60-second keep-alive only affects threads above core size, so idle threads stay unless
        // core timeout is enabled.
        delegate = new ThreadPoolExecutor(2 * cores, 2 * cores,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws ExecutionException, InterruptedException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }
}
