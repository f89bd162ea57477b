package o

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' JobKt under a renamed name: valueOf is Job$default (bit 1 of mask: no parent); Instrument is the
 * context's job (CoroutineContext.job, for o.InterruptibleBlocking).
 */
object getMetadataRepoLoader {
    @JvmStatic
    fun valueOf(parent: Job?, mask: Int): CompletableJob = Job(if (mask and 1 != 0) null else parent)

    @JvmStatic
    fun Instrument(context: CoroutineContext): Job = context.job
}
