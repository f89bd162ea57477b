/*
 * Adapts a Netty future to the blocking `java.util.concurrent` `get` contract, leaving `await`,
 * `cause` and `getNow` to the concrete future. Both `get` methods wait first. On success they
 * return the result, a cancellation is rethrown as is, and any other failure is wrapped in
 * `ExecutionException`.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AutoSizeableTextView<V> implements io.netty.util.concurrent.Future<V> {
    @Override
    public V get() throws InterruptedException, ExecutionException {
        await();
        Throwable cause = cause();
        if (cause == null) {
            return getNow();
        }
        // A cancellation is thrown directly rather than wrapped, as `Future.get` callers expect
        // `CancellationException` for cancelled work.
        if (cause instanceof CancellationException) {
            throw (CancellationException) cause;
        }
        throw new ExecutionException(cause);
    }

    @Override
    public V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed form throws `TimeoutException` only when `await` reports that the wait ran out
        // before completion.
        if (await(timeout, timeUnit)) {
            Throwable cause = cause();
            if (cause == null) {
                return getNow();
            }
            if (cause instanceof CancellationException) {
                throw ((CancellationException) cause);
            }
            throw new ExecutionException(cause);
        }
        throw new TimeoutException();
    }
}
