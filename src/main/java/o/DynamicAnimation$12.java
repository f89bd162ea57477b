package o;

import kotlinx.coroutines.CancelHandler;

/**
 * Written for o.CompletedContinuation (list a): kotlinx.coroutines' CancelHandler (a cancellable continuation's
 * cancel handler) under the name the tree calls; nothing of its own.
 */
public interface DynamicAnimation$12 extends CancelHandler {
}
