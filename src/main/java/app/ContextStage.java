/*
 * A Stage that also exposes its CoroutineContext and a trimmed ContextStage.
 */
package app;

import kotlin.coroutines.CoroutineContext;

public interface ContextStage<S> extends Stage<S> {
    CoroutineContext context();

    ContextStage<S> trimmed();
}
