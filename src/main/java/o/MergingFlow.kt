/*
 * Merges several flows into one by collecting every source concurrently into a shared channel, so
 * values come out in arrival order rather than source order. Extending ChannelFlow lets operators
 * such as buffer or flowOn fuse through create, which rebuilds the merge over the same sources
 * with the new context, capacity and overflow settings.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

class MergingFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = MergingFlow(flows, context, capacity, onBufferOverflow)

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        super.produceImpl(scope)

    // Each source flow is collected in its own coroutine and sent into the same channel
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // One collector is shared by all sources; each emit sends into the channel and suspends
        // according to its capacity and overflow policy.
        val collector = SendingCollector(scope)
        flows.forEach {
            // These are children of the producer scope, so the channel closes only after every
            // source finishes, and a failure in one cancels the rest.
            scope.launch {
                it.collect(collector)
            }
        }
    }
}
