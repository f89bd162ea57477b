/*
 * Wraps a downstream collector so each received value passes through changed before it is emitted
 * downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TransformCollectorContinuation<T, R>(
    private val collector: FlowCollector<R>,
    private val changed: suspend (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(changed(value))
}
