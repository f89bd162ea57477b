package com.instabug.library.util.threading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Executor Service wrapper to take execution orders into consideration.
 *
 * Any task with a specific order-key would be executed sequentially, whereas different keys
 * run concurrently.
 *
 * If a task with no key is to be executed (`execute(Runnable)`) it will be executed and not put
 * into any queue.
 *
 * When a task is submitted for a key that has no queue yet, an empty queue is registered for that
 * key and the task is executed straight away.
 *
 * Subsequent submissions to the same key are appended to that queue.
 *
 * When a task finishes, we check its key's queue to execute the next task if any, or clean up.
 *
 *  So basically, there is only one queue (FIFO) per tape of tasks for the same key.
 */
public final class OrderedExecutor implements OrderedExecutorService, ExecutorService {

    @NonNull
    private final ExecutorService delegate;

    /**
     * Maps each order key to its waiting tasks. A key stays in the map while a task for it is
     * running or queued, and the task that finds the queue empty removes it. Reads and writes
     * happen under the lock on the "OrderedExecutor" string literal. That literal is interned, so
     * all instances share one lock.
     */
    @NonNull
    private volatile LinkedHashMap<String, Queue<Runnable>> tasks = new LinkedHashMap<>();

    public OrderedExecutor(@NonNull ExecutorService delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * execute and submit ordered Tasks.
     */
    @Override
    public void execute(@NonNull String key, @NonNull Runnable runnable) {
        enqueue (key, runnable);
    }

    @NonNull
    @Override
    public Future submit(@NonNull String key, @NonNull Callable callable) {
        // Wrapped in a FutureTask so the keyed queue runs it like any Runnable while the caller
        // still gets its result. An exception thrown by the callable comes back from get as an
        // ExecutionException.
        Future futureTask = new FutureTask(callable);
        enqueue (key, (Runnable) futureTask);
        return futureTask;
    }

    /**
     * Returns the live map, not a copy. Code that touches it should hold the same lock.
     */
    @NonNull
    public final LinkedHashMap getTasks() {
        return this.tasks;
    }

    /**
     * The first task for a key registers an empty queue and starts at once. Later tasks for that
     * key are appended, and the running task starts them from its finally block.
     */
    private void enqueue(@NonNull String orderKey, @NonNull Runnable runnable) {
        boolean single = false;
        OrderedTask orderedRunnable;

        synchronized ("OrderedExecutor") {
            Queue queue = tasks.get(orderKey);
            if (queue == null) {
                tasks.put(orderKey, new LinkedList());
                queue = tasks.get(orderKey);
                single = true;
            }
            // The wrapper keeps the key's queue, so when it finishes it takes the next task from
            // that same queue.
            orderedRunnable = new OrderedTask(orderKey, runnable, queue);

            if (!single) {
                LinkedList p = (LinkedList) queue;
                if (p != null) {
                    if (tasks.get(orderKey) == null) {
                        tasks.put(orderKey, p);
                        execute(orderedRunnable);
                    } else {
                        p.offerLast(orderedRunnable);
                    }
                }
            }
        }

        // Handed to the delegate after the lock is released, so the execute call does not hold up
        // enqueues for other keys.
        if (single) {
            execute(orderedRunnable);
        }
    }

    // ************************** ExecutorService delegation **************************

    @Override
    public boolean awaitTermination(long l, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(l, timeUnit);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Also starts the first task of each key.
        delegate.execute(runnable);
    }

    @NonNull
    @Override
    public List invokeAll(@NonNull Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @NonNull
    @Override
    public List invokeAll(@NonNull Collection collection, long l, @NonNull TimeUnit timeUnit)
    throws InterruptedException
    {
        return delegate.invokeAll(collection, l, timeUnit);
    }

    @NonNull
    @Override
    public Object invokeAny(@NonNull Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @NonNull
    @Override
    public Object invokeAny(@NonNull Collection collection, long l, @NonNull TimeUnit timeUnit)
    throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, l, timeUnit);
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

    @NonNull
    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @NonNull
    @Override
    public Future submit(@NonNull Runnable runnable) {
        return delegate.submit(runnable);
    }

    @NonNull
    @Override
    public Future submit(@NonNull Runnable runnable, Object value) {
        return delegate.submit(runnable, value);
    }

    @NonNull
    @Override
    public Future submit(@NonNull Callable callable) {
        return delegate.submit(callable);
    }

    /**
     * Keyed wrapper for runnables.
     */
    public final class OrderedTask implements Runnable {

        @NonNull
        private final String key;

        @NonNull
        private final Runnable runnable;

        @Nullable
        private final Queue<Runnable> queue;

        public OrderedTask(@NonNull String key, @NonNull Runnable runnable, @Nullable Queue queue) {
            super();
            this.key = key;
            this.runnable = runnable;
            this.queue = queue;
        }

        @Override
        public void run() {
            Runnable task = null;
            try {
                this.runnable.run();
            } finally {
                synchronized ("OrderedExecutor") {
                    // The emptiness check, the removal and the poll run under the lock that
                    // enqueue uses. An enqueue therefore either lands in this queue before the
                    // check or finds the key gone and starts a fresh queue.
                    boolean empty = this.queue != null ? this.queue.isEmpty() : false;
                    if (empty) {
                        OrderedExecutor.this.getTasks().remove(this.key);
                    } else {
                        task = this.queue != null ? this.queue.poll() : null;
                    }
                    if (task != null) {
                        // Polled entries are always OrderedTask wrappers, so this one continues
                        // the chain for the key.
                        OrderedExecutor.this.delegate.execute(task);
                    }
                }
            }
        }
    }

}
