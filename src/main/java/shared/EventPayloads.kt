package shared

import com.facebook.react.bridge.ReadableMap
import common.BridgePayload

/** Payloads sent with React events. */
class EventPayloads {
    sealed class Payload : BridgePayload() {
        /** A map payload: a bridge map as is, or a Kotlin map converted to one; empty by default. */
        class MapPayload(private val value: Any? = null) : Payload() {
            override fun toBridgeValue(): Any? =
                when (value) {
                    null -> BridgePayload.toBridgeMap(emptyMap<String, Any?>())
                    is ReadableMap -> value
                    is Map<*, *> -> {
                        @Suppress("UNCHECKED_CAST")
                        BridgePayload.toBridgeMap(value as Map<String, *>)
                    }
                    else -> value
                }
        }
    }
}
