/*
 * Keeps an executor for subclasses, which implement onResult to receive each result; the
 * constructor is package-private.
 */
package o;

import java.util.concurrent.Executor;

public abstract class ExecutorCallback<TResult> {

    protected final Executor executor;

    ExecutorCallback(Executor executor) {
        this.executor = executor;
    }

    public abstract void onResult(TResult result);
}
