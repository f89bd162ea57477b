/*
 * Passes a map of destination events to a softly held callback.
 */
package o

import com.dream.sports.events.IEventCallback
import shared.EventMetrics as DestinationEvent

import java.lang.ref.SoftReference

internal fun notifyEventCallback(
    eventCallbackRef: SoftReference<IEventCallback>?,
    eventCallbackMap: java.util.HashMap<String, DestinationEvent>,
) {
    // Does nothing if the reference is null or its callback has been cleared.
    eventCallbackRef?.get()?.sendEventToDestinations(eventCallbackMap)
}
