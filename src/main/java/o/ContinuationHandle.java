package o;

import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation under the name o.SafeContinuationImpl parks in its state; nothing of
 * its own (o.ContinuationWrapper is one).
 */
interface ContinuationHandle<T> extends CancellableContinuation<T> {
}
