/*
 * Under the info mutex, drains a non-empty main queue into a batch, sends it, then restarts the
 * timer.
 */
package o

import com.dream.sports.pluggermodule.PluggerLog
import kotlinx.coroutines.sync.withLock

internal suspend fun EventsMediator.flushMainQueue() {
    infoMutex.withLock {
        if (mainQueue.isNotEmpty()) {
            val batch = drainBatch()
            mainQueue.clear()
            PluggerLog.log("EventsMediator", "Before Dispatch from BATCH timer, Ids: ${ids(batch.events)}")
            // The send suspends while the mutex is still held.
            sendBatch(batch)
            restartTimer()
        }
    }
}
