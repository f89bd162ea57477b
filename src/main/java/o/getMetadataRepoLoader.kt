package o

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** kotlinx.coroutines' JobKt under a renamed name: valueOf is Job$default (bit 1 of mask: no parent). */
object getMetadataRepoLoader {
    @JvmStatic
    fun valueOf(parent: Job?, mask: Int): CompletableJob = Job(if (mask and 1 != 0) null else parent)
}
