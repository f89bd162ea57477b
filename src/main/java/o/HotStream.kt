package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written for o.ActionWrappedStream (list a): kotlinx.coroutines' SharedFlow shape under the name the tree calls,
 * with only the member its callers call: collecting never completes normally.
 */
interface HotStream<out T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
