/*
 * Passes a map of destination events to a softly held callback for a retry.
 */
package o

import com.dream.sports.events.IEventCallback
import shared.EventMetrics as DestinationEvent

import java.lang.ref.SoftReference

internal fun retryEventCallback(
    eventCallbackRef: SoftReference<IEventCallback>?,
    eventCallbackMap: java.util.HashMap<String, DestinationEvent>
) {
    // A null reference or a cleared callback skips the call with no error.
    eventCallbackRef?.get()?.sendEventToDestinations(eventCallbackMap)
}
