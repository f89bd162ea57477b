package o

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Written for o.InterruptibleBlocking (list a): kotlinx.coroutines' ThreadState (runInterruptible's; package-private in
 * the served library) under the name the tree calls. `$values` (setup) makes the job's cancellation interrupt the
 * thread that set it up; `CampaignStorageManager$storage$2` (clearInterrupt) ends that and clears an interrupt it made.
 */
class hasInvalidSelection(private val job: Job) {
    private val targetThread: Thread = Thread.currentThread()
    private val state = AtomicInteger(WORKING)
    private var cancelHandle: DisposableHandle? = null

    @OptIn(InternalCoroutinesApi::class)
    fun `$values`() {
        cancelHandle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null && state.compareAndSet(WORKING, INTERRUPTING)) {
                targetThread.interrupt()
                state.set(INTERRUPTED)
            }
        }
    }

    fun `CampaignStorageManager$storage$2`() {
        while (true) {
            when (state.get()) {
                WORKING -> if (state.compareAndSet(WORKING, FINISHED)) {
                    cancelHandle?.dispose()
                    return
                }
                INTERRUPTING -> Unit // the interrupt is on its way: wait for it
                INTERRUPTED -> {
                    Thread.interrupted()
                    return
                }
                else -> throw IllegalStateException("Illegal state ${state.get()}")
            }
        }
    }

    private companion object {
        const val WORKING = 0
        const val FINISHED = 1
        const val INTERRUPTING = 2
        const val INTERRUPTED = 3
    }
}
