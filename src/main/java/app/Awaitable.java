/*
 * Cancellable operation whose await suspends a Kotlin coroutine until an AwaitResult.
 */
package app;

import kotlin.coroutines.Continuation;

public interface Awaitable {
    void cancel();

    Object await(Continuation<? super AwaitResult> continuation);
}
