/*
 * Defines a channel-backed flow operator that runs a suspending transform on each upstream value,
 * where a newer value cancels the transform still running for the older one. LatestTransformFlow
 * opens a coroutine scope with a shared job slot and passes each upstream value to
 * LatestValueCollector, which does the cancel-and-relaunch.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.coroutineScope as withTaskScope
import kotlinx.coroutines.flow.Flow as ValueStream
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.internal.ChannelFlow as BufferedFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator as OperatorFlow
import kotlinx.coroutines.flow.internal.SendingCollector as ForwardingCollector
import kotlin.coroutines.CoroutineContext as ContextElement

class LatestTransformFlow<T, R>(
    internal val block: suspend ValueCollector<R>.(value: T) -> Unit,
    filters: ValueStream<out T>,
    context: ContextElement = EmptyCoroutineContext as ContextElement,
    capacity: Int = -2,
    overflow: BufferOverflow = BufferOverflow.SUSPEND
) : OperatorFlow<T, R>(filters, context, capacity, overflow) {
    /**
     * Fusion operators such as buffer or flowOn call this to rebuild the flow with new channel
     * settings, keeping the same block and upstream.
     */
    override fun create(context: ContextElement, capacity: Int, overflow: BufferOverflow): BufferedFlow<R> =
        LatestTransformFlow(block, flow, context, capacity, overflow)

    override suspend fun flowCollect(collector: ValueCollector<R>) {
        if (assertionsEnabled() && collector !is ForwardingCollector) {
            throw AssertionError()
        }

        // The scope makes flowCollect wait for the last launched transform, and a failure in any
        // transform cancels the upstream collection.
        withTaskScope {
            val job = Ref.ObjectRef<TaskHandle?>()
            flow.collect(LatestValueCollector(job, this, this@LatestTransformFlow, collector))
        }
    }
}
