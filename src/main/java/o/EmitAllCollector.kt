/*
 * Turns a value collector into a flow collector that re-emits every element of each flow it
 * receives.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitAllCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) = collector.emitAll(value)
}
