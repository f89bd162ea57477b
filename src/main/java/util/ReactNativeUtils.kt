/*
 * Converts values between the React Native bridge types (ReadableMap, ReadableArray,
 * WritableNativeMap, WritableNativeArray), Kotlin collections of Serializable or Any values, and
 * Android Bundles, and can start a debugging helper by reflection. readableMapToHashMap and
 * readableArrayToList call each other to walk nested maps and arrays. The writers come in two
 * kinds: some drop values whose type they don't handle, while hashMapToWritableMapOrString,
 * arrayListToWritableArray, hashMapToWritableMapAll and listToWritableArray turn such values into
 * strings with toString. Each converter that takes a nullable receiver returns an empty container
 * when the receiver is null. No state is shared, so the functions can be called in any order.
 */
package util

import android.content.Context
import android.os.Bundle
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlin.math.ceil
import kotlin.math.floor
import com.facebook.react.ReactInstanceManager as constrainedHeight
import o.getKnownIds

// Flipper is looked up by reflection and only initialized when enabled
public fun getKnownIds.initFlipper(context: Context, enable: Boolean) {
    // When enable is false nothing is looked up or called.
    if (enable) {
        try {
            // The class is found by name at runtime, so this code builds even when that class is
            // missing; a missing class ends in ClassNotFoundException. The method is static, so
            // invoke gets null as its receiver.
            Class.forName("com.garmeza.react.ReactNativeFlipper")
                    .getMethod("initializeFlipper", Context::class.java, constrainedHeight::class.java)
                    .invoke(null, context, BuildConfig())
        } catch (e: ClassNotFoundException) {
            // Each of the four reflection failures is only printed, so startup goes on without the
            // helper and the caller gets no error.
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}

/**
 * Values of any type outside the six listed (for example Long, Float or null) are dropped without
 * an error, so the map can hold fewer keys than there are pairs. A repeated key keeps the last
 * value put.
 */
fun <V> pairsToWritableMap(vararg pairs: Pair<String, V>): WritableNativeMap {
    return WritableNativeMap().apply {
        pairs.forEach { pair ->
            when (val obj = pair.second) {
                is String -> putString(pair.first, obj)
                is Int -> putInt(pair.first, obj)
                is Double -> putDouble(pair.first, obj)
                is Boolean -> putBoolean(pair.first, obj)
                is ReadableArray -> putArray(pair.first, obj)
                is ReadableMap -> putMap(pair.first, obj)
            }
        }
    }
}

/**
 * Values are pushed in argument order; as in pairsToWritableMap, a value of any unlisted type,
 * including null, is dropped, so indexes can shift.
 */
fun <T> toWritableArray(vararg values: T): WritableNativeArray {
    return WritableNativeArray().apply {
        values.forEach {
            when (it) {
                is Int -> pushInt(it)
                is Double -> pushDouble(it)
                is String -> pushString(it)
                is Boolean -> pushBoolean(it)
                is ReadableArray -> pushArray(it)
                is ReadableMap -> pushMap(it)
            }
        }
    }
}

/**
 * Only top-level null values are dropped here; nulls inside nested maps stay, because the nested
 * values come from readableMapToHashMap as they are.
 */
fun ReadableMap?.readableMapToNonNullMap(): MutableMap<String, Serializable> = HashMap<String, Serializable>()
        .apply { readableMapToHashMap().forEach { (key, value) -> value?.apply { put(key, value) } } }

public fun emptyWritableArray(): WritableNativeArray {
    return WritableNativeArray()
}

/**
 * Goes over the map's entries and reads each one through the getter that matches its ReadableType,
 * recursing for nested maps and arrays; a null receiver gives an empty HashMap.
 */
fun ReadableMap?.readableMapToHashMap(): HashMap<String, Serializable?> = this?.run {
    val shadowMap = this
    val hashMap = HashMap<String, Serializable?>()
    val keySetIterator: Iterator<Map.Entry<String, Any>> = entryIterator
    while (keySetIterator.hasNext()) {
        val (key, value) = keySetIterator.next()
        when (shadowMap.getType(key)) {
            ReadableType.Null -> hashMap[key] = null
            ReadableType.Boolean -> hashMap[key] = shadowMap.getBoolean(key)
            // whole numbers are stored as Int, everything else as Double
            ReadableType.Number -> hashMap[key] = try {
                // A whole Double such as 3.0 has equal ceil and floor, so it is read with getInt
                // as 3; 2.5 has ceil 3.0 and floor 2.0, so it is read with getDouble.
                val isDouble = !(ceil(value as Double) == floor(value))
                if (isDouble) shadowMap.getDouble(key)
                else shadowMap.getInt(key)
            } catch (error: ClassCastException) {
                // The cast above throws when the entry's raw value isn't a Double, and then the
                // number is read as an Int.
                shadowMap.getInt(key)
            }
            ReadableType.String -> hashMap[key] = shadowMap.getString(key)
            // Nested maps go through this same function, so their numbers follow the same Int or
            // Double rule.
            ReadableType.Map -> hashMap[key] = shadowMap.getMap(key).readableMapToHashMap()
            // Nested arrays go through readableArrayToList, which reads each one by the type of
            // its first element.
            ReadableType.Array -> hashMap[key] = shadowMap.getArray(key).readableArrayToList()
        }
    }
    hashMap
} ?: HashMap()

// the type of the first element decides how the whole array is read
fun ReadableArray?.readableArrayToList(): ArrayList<Serializable> = this?.run {
    // Because run is inline, this return leaves the whole function with a new empty list.
    if (this.size() == 0)
        return arrayListOf()
    when (this.getType(0)) {
        // A null first element gives an empty list even when later elements hold values.
        ReadableType.Null -> ArrayList()
        ReadableType.Boolean -> {
            val list: ArrayList<Serializable> = ArrayList(this.size())
            for (i in 0 until this.size()) {
                list.add(this.getBoolean(i))
            }
            list
        }
        ReadableType.Number -> {
            val list: ArrayList<Serializable> = ArrayList(this.size())
            for (i in 0 until this.size()) {
                // Whole numbers are kept as Int and fractional ones as Double, as in the map
                // reader above.
                val number = this.getDouble(i)
                // For example 4.0 is read again with getInt and stored as 4, while 1.5 is stored
                // as the Double already read.
                list.add(if (ceil(number) == floor(number)) this.getInt(i) else number)
            }
            list
        }
        ReadableType.String -> {
            val list: ArrayList<Serializable> = ArrayList(this.size())
            for (i in 0 until this.size()) {
                // A null string element is stored as an empty string, so the list keeps the same
                // length as the array.
                val res: String = this.getString(i) ?: ""
                list.add(res)
            }
            list
        }
        ReadableType.Map -> {
            val list: ArrayList<Serializable> = ArrayList<Serializable>(this.size())
            for (i in 0 until this.size()) {
                // Map elements use the bridge's own toHashMap, not readableMapToHashMap, so nested
                // numbers are not split into Int and Double here; a null map element becomes an
                // empty HashMap.
                val res: HashMap<String, Any> = this.getMap(i)?.toHashMap() ?: HashMap()
                list.add(res)
            }
            list
        }
        ReadableType.Array -> {
            val list: ArrayList<Serializable> = ArrayList(this.size())
            for (i in 0 until this.size()) {
                // A null nested array is skipped rather than stored, so this list can be shorter
                // than the source array.
                val res: ArrayList<Serializable>? = this.getArray(i)?.readableArrayToList()
                res?.apply {
                    list.add(this)
                }
            }
            list
        }
    }
} ?: arrayListOf()

/**
 * Long is narrowed with toInt and Float is widened to Double; null values and any unlisted types
 * are left out of the result.
 */
fun HashMap<String, Serializable?>?.hashMapToWritableMap(): WritableNativeMap = this?.run {
    WritableNativeMap().apply {
        this@run.forEach { (k, v) ->
            when (v) {
                is String -> putString(k, v)
                is Int, is Long -> putInt(k, (v as Number).toInt())
                is Float, is Double -> putDouble(k, (v as Number).toDouble())
                is Boolean -> putBoolean(k, v)
                is ArrayList<*> -> {
                    // The cast is unchecked; elements are still sorted one by one by the strict
                    // array writer, which drops those it doesn't handle.
                    @Suppress("UNCHECKED_CAST")
                    putArray(k, (v as ArrayList<Serializable>).arrayListToWritableArrayStrict())
                }
                is HashMap<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    putMap(k, (v as HashMap<String, Serializable?>).hashMapToWritableMap())
                }
            }
        }
    }
} ?: WritableNativeMap()

/**
 * Unlike hashMapToWritableMap, Long is not listed, so it lands in the fallback and becomes a
 * string such as "5"; a null value also lands there and becomes the string "null", so every key is
 * kept.
 */
fun HashMap<String, Serializable?>?.hashMapToWritableMapOrString(): WritableNativeMap {
    return this?.run {
        WritableNativeMap().apply {
            this@run.forEach { (k, v) ->
                when (v) {
                    is String -> putString(k, v)
                    is Int -> putInt(k, v)
                    is Float, is Double -> putDouble(k, (v as Number).toDouble())
                    is Boolean -> putBoolean(k, v)
                    is ArrayList<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        putArray(k, (v as ArrayList<Serializable?>).arrayListToWritableArray())
                    }
                    is HashMap<*, *> -> {
                        @Suppress("UNCHECKED_CAST")
                        putMap(k, (v as HashMap<String, Serializable?>).hashMapToWritableMapOrString())
                    }
                    else -> putString(k, v.toString())
                }
            }
        }
    } ?: WritableNativeMap()
}

/**
 * Handles elements like hashMapToWritableMapOrString does: Long and any unlisted element become
 * strings with toString, and a null element becomes "null", so the array keeps every position.
 */
fun ArrayList<Serializable?>?.arrayListToWritableArray() : ReadableArray {
    return this?.run {
        WritableNativeArray().apply {
            this@run.forEach {
                when(it) {
                    is String -> pushString(it)
                    is Int -> pushInt(it)
                    is Float, is Double -> pushDouble((it as Number).toDouble())
                    is Boolean -> pushBoolean(it)
                    is ArrayList<*>-> {
                        @Suppress("UNCHECKED_CAST")
                        pushArray((it as ArrayList<Serializable?>).arrayListToWritableArray())
                    }
                    is HashMap<*, *>-> {
                        @Suppress("UNCHECKED_CAST")
                        pushMap((it as HashMap<String, Serializable?>).hashMapToWritableMapOrString())
                    }
                    else -> pushString(it.toString())
                }
            }
        }
    } ?: WritableNativeArray()
}

/**
 * Handles elements like hashMapToWritableMap: Long is narrowed to Int, nested maps use
 * hashMapToWritableMap, and elements of any unlisted type are not pushed.
 */
fun ArrayList<Serializable>?.arrayListToWritableArrayStrict() : ReadableArray {
    return this?.run {
        WritableNativeArray().apply {
            this@run.forEach {
                when(it) {
                    is String -> pushString(it)
                    is Int, is Long -> pushInt((it as Number).toInt())
                    is Float, is Double -> pushDouble((it as Number).toDouble())
                    is Boolean -> pushBoolean(it)
                    is ArrayList<*>-> {
                        @Suppress("UNCHECKED_CAST")
                        pushArray((it as ArrayList<Serializable>).arrayListToWritableArrayStrict())
                    }
                    is HashMap<*, *>-> {
                        @Suppress("UNCHECKED_CAST")
                        pushMap((it as HashMap<String, Serializable?>).hashMapToWritableMap())
                    }
                }
            }
        }
    } ?: WritableNativeArray()
}

/**
 * Returns a new HashMap with the null-valued entries removed; a null receiver gives an empty map.
 */
fun <K, V : Any> Map<K, V?>?.nonNullValues(): HashMap<K, V> {
    if (this == null) return hashMapOf<K,V>()
    // The cast to V can't fail here, because every null value was filtered out in the step before
    // it.
    return this.filterValues { it != null }.mapValues { it.value as V }.toMap(HashMap())
}

/**
 * Nested values may be any Map, not only HashMap, and are handled by recursion; lists must be
 * ArrayList, which goes to the strict array writer. Other types and null values are left out.
 */
fun Map<String, Any?>?.mapToWritableMap(): WritableNativeMap = this?.run {
    WritableNativeMap().apply {
        this@run.forEach { (k, v) ->
            when (v) {
                is String -> putString(k, v)
                is Int, is Long -> putInt(k, (v as Number).toInt())
                is Float, is Double -> putDouble(k, (v as Number).toDouble())
                is Boolean -> putBoolean(k, v)
                is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    putArray(k, (v as ArrayList<Serializable>).arrayListToWritableArrayStrict())
                }
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    putMap(k, (v as Map<String, Any?>).mapToWritableMap())
                }
            }
        }
    }
} ?: WritableNativeMap()

/**
 * Only HashMap values become nested Bundles; any other value, including other Map types, is put
 * with putSerializable, and the cast there throws ClassCastException for a value that isn't
 * Serializable.
 */
fun Map<String, Any?>?.mapToBundle(): Bundle {
    return this?.run {
        val bundle = Bundle()
        this.forEach { (k, v) ->
            when (v) {
                is HashMap<*, *> -> bundle.putBundle(k, (v as Map<String, Any?>).mapToBundle())
                is ArrayList<*> -> {
                    // Only the first element is checked: a list that starts with a HashMap is
                    // rebuilt with each map turned into a Bundle, and any other list is stored
                    // unchanged.
                    if (v.isNotEmpty() && v[0] is HashMap<*, *>) {
                        bundle.putSerializable(k, v.mapListToBundleList())
                    } else {
                        bundle.putSerializable(k, v)
                    }
                }
                else -> bundle.putSerializable(k, v as Serializable?)
            }
        }
        bundle
    } ?: Bundle()
}

/**
 * Builds a new list in the same order, with each HashMap element turned into a Bundle by
 * mapToBundle and each nested list that starts with a HashMap rebuilt by recursion; other elements
 * are copied as they are.
 */
private fun ArrayList<*>.mapListToBundleList(): ArrayList<*> {
    val list = arrayListOf<Any?>()
    forEach { map ->
        when (map) {
            is HashMap<*, *> -> list.add((map as Map<String, Any?>).mapToBundle())
            is ArrayList<*> -> {
                if (map.isNotEmpty() && map[0] is HashMap<*, *>) {
                    list.add(map.mapListToBundleList())
                } else {
                    list.add(map)
                }
            }
            else -> list.add(map)
        }
    }
    return list
}

/**
 * Long is sent as a Double here (5L becomes 5.0), not narrowed to Int, and primitive arrays are
 * boxed with toList so each element goes through listToWritableArray. Any unlisted value becomes
 * its toString text.
 */
fun HashMap<String, Any>?.hashMapToWritableMapAll(): WritableNativeMap {
    return this?.run {
        WritableNativeMap().apply {
            this@run.forEach { (k, v) ->
                when (v) {
                    is String -> putString(k, v)
                    is Int -> putInt(k, v)
                    is Float, is Double -> putDouble(k, (v as Number).toDouble())
                    is Long -> putDouble(k, v.toDouble())
                    is Boolean -> putBoolean(k, v)
                    is List<*> -> {
                        // Only the outer value is known to be a List; each element is sorted again
                        // by listToWritableArray, with strings as the fallback.
                        @Suppress("UNCHECKED_CAST")
                        putArray(k, (v as List<Any>).listToWritableArray())
                    }
                    is Array<*> -> putArray(k, v.map { it as Any }.listToWritableArray())
                    is HashMap<*, *> -> {
                        @Suppress("UNCHECKED_CAST")
                        putMap(k, (v as HashMap<String, Any>).hashMapToWritableMapAll())
                    }
                    is DoubleArray -> putArray(k, v.toList().listToWritableArray())
                    is FloatArray -> putArray(k, v.toList().listToWritableArray())
                    is ByteArray -> putArray(k, v.toList().listToWritableArray())
                    is IntArray -> putArray(k, v.toList().listToWritableArray())
                    is ShortArray -> putArray(k, v.toList().listToWritableArray())
                    is LongArray -> putArray(k, v.toList().listToWritableArray())
                    else -> putString(k, v.toString() )
                }
            }
        }
    } ?: WritableNativeMap()
}

/**
 * Short and Byte are widened to Int and Long becomes a Double; DoubleArray is the only primitive
 * array handled, so other primitive arrays and non-HashMap maps become toString text.
 */
fun List<Any>?.listToWritableArray(): ReadableArray {
    return this?.run {
        WritableNativeArray().apply {
            this@run.forEach {
                when(it) {
                    is String -> pushString(it)
                    is Int -> pushInt(it)
                    is Short -> pushInt(it.toInt())
                    is Byte ->  pushInt(it.toInt())
                    is Float, is Double -> pushDouble((it as Number).toDouble())
                    is Long -> pushDouble(it.toDouble())
                    is Boolean -> pushBoolean(it)
                    is List<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        pushArray((it as List<Any>).listToWritableArray())
                    }
                    is DoubleArray -> pushArray(it.toList().listToWritableArray())
                    is HashMap<*, *>-> {
                        @Suppress("UNCHECKED_CAST")
                        pushMap((it as HashMap<String, Any>).hashMapToWritableMapAll())
                    }
                    else -> pushString(it.toString())
                }
            }
        }
    } ?: WritableNativeArray()
}
