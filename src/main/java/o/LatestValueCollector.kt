/*
 * Performs the per-value step for LatestTransformFlow, sharing one job slot across all emits of a
 * collection so each value finds the task started for the one before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.launch as launchTask

/**
 * Runs the transform only for the latest value: each new value cancels the task started for the one before.
 */
internal class LatestValueCollector<T, R>(
    private val job: Ref.ObjectRef<TaskHandle?>,
    private val scope: TaskScope,
    private val watcher: LatestTransformFlow<T, R>,
    private val collector: ValueCollector<R>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        job.element?.let { previous ->
            previous.cancel(ChildCancelledException())
            // Joining before launching keeps two transforms from emitting to the collector at
            // once.
            previous.join()
        }
        // UNDISPATCHED runs the block on this thread up to its first suspension before emit
        // returns.
        job.element = scope.launchTask(start = CoroutineStart.UNDISPATCHED) {
            watcher.block(collector, value)
        }
    }
}
