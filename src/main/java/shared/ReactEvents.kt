package shared

import com.facebook.react.bridge.ReactContext
import common.BridgePayload
import common.ReactEventEmitter

/** Sends a named event with its payload to JavaScript. */
object ReactEvents {
    @JvmStatic
    fun send(
        context: ReactContext?,
        eventName: String,
        payload: BridgePayload,
        queueIfNotReady: Boolean,
    ): Boolean = ReactEventEmitter.emit(context, eventName, payload, queueIfNotReady)
}
