package o

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import util.emptyWritableArray as emptyArray
import util.mapToWritableMap
import util.pairsToWritableMap
import util.readableArrayToList
import util.toWritableArray
import java.io.Serializable

/**
 * The payment module's name for React Native's bridge conversions; each member hands to the first
 * commit's function in util/ReactNativeUtils.kt (callers name this object, which a Kotlin file's
 * top-level functions can't be named through).
 */
object ReactNativeMaps {
    @JvmStatic
    fun emptyWritableArray(): WritableNativeArray = emptyArray()

    @JvmStatic
    fun writableArrayOf(vararg values: Any?): WritableNativeArray = toWritableArray(*values)

    @JvmStatic
    fun writableMapOf(vararg entries: Pair<String, Any?>): WritableNativeMap = pairsToWritableMap(*entries)

    @JvmStatic
    fun toWritableMap(map: Map<String, Any?>): WritableNativeMap = map.mapToWritableMap()

    @JvmStatic
    fun toSerializableList(array: ReadableArray): ArrayList<Serializable> = array.readableArrayToList()
}
