package o

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap

/**
 * Builds React Native's bridge maps and arrays from Kotlin values: null, booleans, numbers and
 * strings go in as they are, maps and arrays nested, anything else as its text.
 */
object ReactNativeMaps {
    @JvmStatic
    fun emptyWritableArray(): WritableNativeArray = WritableNativeArray()

    @JvmStatic
    fun writableArrayOf(vararg values: Any?): WritableNativeArray {
        val array = WritableNativeArray()
        for (value in values) {
            when (value) {
                null -> array.pushNull()
                is Boolean -> array.pushBoolean(value)
                is Int -> array.pushInt(value)
                is Number -> array.pushDouble(value.toDouble())
                is String -> array.pushString(value)
                is ReadableMap -> array.pushMap(value)
                is ReadableArray -> array.pushArray(value)
                else -> array.pushString(value.toString())
            }
        }
        return array
    }

    @JvmStatic
    fun writableMapOf(vararg entries: Pair<String, Any?>): WritableNativeMap {
        val map = WritableNativeMap()
        for ((key, value) in entries) {
            when (value) {
                null -> map.putNull(key)
                is Boolean -> map.putBoolean(key, value)
                is Int -> map.putInt(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                is String -> map.putString(key, value)
                is ReadableMap -> map.putMap(key, value)
                is ReadableArray -> map.putArray(key, value)
                else -> map.putString(key, value.toString())
            }
        }
        return map
    }

    @JvmStatic
    fun toWritableMap(map: Map<String, Any?>): WritableNativeMap = writableMapOf(*map.toList().toTypedArray())

    /** The array's values as Java ones: maps become HashMaps, arrays ArrayLists. */
    @JvmStatic
    fun toSerializableList(array: ReadableArray): ArrayList<Any?> = array.toArrayList()
}
