/*
 * A lazy mapped flow: each collect subscribes to flow anew and routes every element through
 * TransformCollectorWrapper and changed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformCollectorForwarder<T, R>(
    private val flow: Flow<T>,
    private val changed: suspend (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) = flow.collect(TransformCollectorWrapper(collector, changed))
}
