/*
 * Logs the main queue's event ids under the info mutex and schedules the timer when events are
 * waiting.
 */
package o

import com.dream.sports.pluggermodule.PluggerLog
import kotlinx.coroutines.sync.withLock

internal suspend fun EventsMediator.queueIds() {
    infoMutex.withLock {
        val strings = mainQueue.map { it.eventId }
        PluggerLog.log("EventsMediator::setPersistentTimerTask", "mainQueue.:$strings")
        // An empty queue schedules nothing.
        if (mainQueue.isNotEmpty()) {
            scheduleTimer()
        }
    }
}
