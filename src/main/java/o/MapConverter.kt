package o

import com.facebook.react.bridge.WritableMap
import common.BridgePayload

/** Converts a result map (nested maps and lists included) to a bridge map for a promise. */
object MapConverter {
    @JvmStatic
    fun toWritableMap(map: Map<String, Any?>): WritableMap = BridgePayload.toBridgeMap(map)
}
