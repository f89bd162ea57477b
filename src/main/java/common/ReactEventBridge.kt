package common

import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

/**
 * Written for the chat windows (not in the first commit): native code's side of named events
 * shared with JavaScript. `sendEvent` emits an event to JavaScript (ReactEventEmitter, over the
 * app's React context); `subscribeToEvent` keeps a promise that is resolved, once, when an event
 * of that name comes back (`onEvent`).
 */
object ReactEventBridge {
    private val subscribers = HashMap<String, MutableList<Promise>>()

    sealed class EventData : BridgePayload() {
        class MapData(val map: WritableMap) : EventData() {
            override fun toBridgeValue(): Any = map
        }
    }

    @Synchronized
    fun subscribeToEvent(event: ReactEvent, promise: Promise) {
        subscribers.getOrPut(event.name) { ArrayList() }.add(promise)
    }

    fun sendEvent(event: ReactEvent, data: EventData) {
        ReactEventEmitter.emit(DreamApplication.getInstance()?.reactContext, event.name, data, false)
    }

    /** An event from JavaScript: resolves the promises waiting for its name. */
    fun onEvent(event: ReactEvent, value: Any?) {
        val waiting = synchronized(this) { subscribers.remove(event.name) } ?: return
        waiting.forEach { it.resolve(value) }
    }
}
