package common

import java.io.Serializable

/** Map helpers for route params. */
object MapUtils {
    /** The map's entries whose values are set (a null value has no place in the params). */
    @JvmStatic
    fun toSerializableMap(map: Map<String, Serializable?>): HashMap<String, Serializable> {
        val result = HashMap<String, Serializable>()
        for ((key, value) in map) {
            if (value != null) result[key] = value
        }
        return result
    }
}
