package o

import com.fentavio.storyly.data.managers.processing.d
import com.fentavio.storyly.data.managers.processing.f

/**
 * Stand-in for the stories SDK's (unserved) processing item: one queued stories request of a
 * [kind], its [state], the item it was queued under and what to run once it is taken up.
 */
class ProcessingItem(
    val kind: f?,
    val parent: ProcessingItem? = null,
    var onComplete: (() -> Unit)? = null,
) {
    var state: d = d.InQueue
}
