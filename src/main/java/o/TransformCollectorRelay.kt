/*
 * Cold mapped view of upstream: nothing runs until collect, which feeds every element through
 * changed via TransformCollectorContinuation.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformCollectorRelay<T, R>(
    private val upstream: Flow<T>,
    private val changed: suspend (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) = upstream.collect(TransformCollectorContinuation(collector, changed))
}
