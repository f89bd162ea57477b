/*
 * Wraps a hot stream so that each collection first runs the action on the downstream collector,
 * through the coroutine library's internal subscribed collector, which is why the file suppresses
 * the invisibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.SubscribedFlowCollector as ActionCollector

class ActionWrappedStream<T>(private val upstream: HotStream<T>, private val action: suspend ValueCollector<in T>.() -> Unit) :
    HotStream<T> {

    override suspend fun collect(collector: ValueCollector<in T>): Nothing =
        upstream.collect(ActionCollector(collector, action))
}
