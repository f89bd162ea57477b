package util

import android.app.Activity
import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import common.BridgePayload
import common.ReactEventEmitter

/** An event's body as it goes to JavaScript. */
class ReactEvent {
    sealed class Payload : BridgePayload() {
        class MapPayload(val map: WritableMap) : Payload() {
            override fun toBridgeValue(): Any = map
        }
    }
}

/** The React context of the app's React host (null while none runs). */
fun getReactContext(activity: Activity): ReactContext? =
    (activity.application as? DreamApplication)?.reactContext

/** Sends a device event to JavaScript; with no active React instance it is dropped. */
fun sendReactEvent(context: ReactContext?, eventName: String, payload: ReactEvent.Payload) {
    ReactEventEmitter.emit(context, eventName, payload, false)
}
