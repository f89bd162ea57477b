package o

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow

class LatestTransformFlow<T, R>(
    internal val block: suspend ValueCollector<R>.(value: T) -> Unit,
    filters: ValueStream<out T>,
    context: ContextElement = EmptyCoroutineContext as ContextElement,
    capacity: Int = -2,
    overflow: BufferOverflow = BufferOverflow.SUSPEND
) : OperatorFlow<T, R>(filters, context, capacity, overflow) {
    /**
     * The copy keeps the same transform and source; only context, capacity and overflow change.
     */
    override fun copyWith(context: ContextElement, capacity: Int, overflow: BufferOverflow): BufferedFlow<R> =
        LatestTransformFlow(block, source, context, capacity, overflow)

    override suspend fun collectTo(collector: ValueCollector<R>) {
        // With assertions enabled, the collector must be a ForwardingCollector.
        if (assertionsEnabled() && collector !is ForwardingCollector) {
            throw AssertionError()
        }

        withTaskScope {
            // Shared by every emit of this collection; it starts null, so the first value has
            // nothing to cancel.
            val job = Ref.ObjectRef<TaskHandle?>()
            source.collect(LatestValueCollector(job, this, this@LatestTransformFlow, collector))
        }
    }
}
