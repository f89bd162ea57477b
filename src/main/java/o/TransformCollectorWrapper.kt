/*
 * Maps each value through changed, then suspends until producer has accepted the result.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TransformCollectorWrapper<T, R>(
    private val producer: FlowCollector<R>,
    private val changed: suspend (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = producer.emit(changed(value))
}
