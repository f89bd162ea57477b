package shared

import com.facebook.react.bridge.ReadableMap
import common.BridgePayload

/** Converts a Kotlin map to a bridge map (nested maps and lists included). */
object MapConverter {
    @JvmStatic
    fun convert(map: Map<String, Any?>): ReadableMap = BridgePayload.toBridgeMap(map)
}
