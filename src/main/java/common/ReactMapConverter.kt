package common

import com.facebook.react.bridge.ReadableMap
import java.io.Serializable
import util.readableMapToHashMap
import util.readableMapToNonNullMap

/**
 * Conversions between JavaScript's props and bridge maps, as the React bridge's helpers call them
 * (the work is the tree's own bridge helpers').
 */
object ReactMapConverter {
    /** Props as a bridge map (nested maps and lists become bridge maps and arrays). */
    @JvmStatic
    fun toReadableMap(props: Map<String, Serializable>): ReadableMap = BridgePayload.toBridgeMap(props)

    /** A bridge map's values as route params; null values are left out, a null map gives none. */
    @JvmStatic
    fun toMap(map: ReadableMap?): HashMap<String, Serializable> = HashMap(map.readableMapToNonNullMap())

    /** A bridge map's values, nulls kept. */
    @JvmStatic
    fun toAbstractMap(map: ReadableMap?): HashMap<String, Serializable?> = map.readableMapToHashMap()
}

/** Props as a bridge map, as [ReactMapConverter.toReadableMap] builds it. */
fun Map<String, Serializable>.toReadableMap(): ReadableMap = ReactMapConverter.toReadableMap(this)
