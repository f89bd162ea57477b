/*
 * Abstract executor whose submit overloads all hand back a ListenableFuture, while subclasses
 * supply execute and the lifecycle methods. A plain submit call forwards to the matching
 * ListenableFuture-typed method, which calls AbstractExecutorService.submit. That builds the task
 * through the final newTaskFor hooks, passes it to execute, and returns the task to the caller.
 */
package shared;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.TrustedListenableFutureTaskAccess.TrustedListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Every submit path goes through newTaskFor, which builds TrustedListenableFutureTask instances.
 * The ListenableFuture casts below rely on that task type being a ListenableFuture; otherwise they
 * throw ClassCastException.
 */
public abstract class ListenableExecutorBase
        extends AbstractExecutorService
        implements ListeningExecutor {
    public ListenableFuture<?> submitRunnable(Runnable paramRunnable) {
        // This must call super.submit, because calling submit would re-enter the override below
        // and recurse without end.
        return (ListenableFuture) super.submit(paramRunnable);
    }

    public <T> ListenableFuture<T> submitRunnableWithResult(Runnable paramRunnable, T paramT) {
        return (ListenableFuture) super.submit(paramRunnable, paramT);
    }

    @Override
    public <T> ListenableFuture<T> submitCallable(Callable<T> paramCallable) {
        return (ListenableFuture) super.submit(paramCallable);
    }

    /**
     * The plain Future overloads only forward, so callers holding an ExecutorService reference
     * still receive a ListenableFuture object.
     */
    @Override
    public Future submit(Runnable paramRunnable) {
        return submitRunnable(paramRunnable);
    }

    @Override
    public Future submit(Runnable paramRunnable, Object paramObject) {
        return submitRunnableWithResult(paramRunnable, paramObject);
    }

    @Override
    public Future submit(Callable paramCallable) {
        return submitCallable(paramCallable);
    }

    /**
     * Final, so no subclass can return a task type that the casts above would reject.
     */
    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable paramRunnable, T paramT) {
        return TrustedListenableFutureTask.create(paramRunnable, paramT);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> paramCallable) {
        return TrustedListenableFutureTask.create(paramCallable);
    }
}
