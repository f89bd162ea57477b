package o

import kotlin.Unit

import kotlin.jvm.internal.Lambda

/**
 * Sends every event collected before Plugger was initialised, then empties the pre-init event map.
 */
object FlushPreInitEvents : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Cleared only after the loop, so if a send throws, the map keeps every event.
        PluggerPreInitDataHolder.eventMap.values.forEach {
            PluggerManager.sendPendingEvent(it)
        }
        PluggerPreInitDataHolder.eventMap.clear()
    }
}
