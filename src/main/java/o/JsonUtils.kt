package o

import org.json.JSONArray
import org.json.JSONObject

/** The engagement SDK's JSON array helpers, for its init answer ([ConfigFetchTask]). */
object JsonUtils {
    /** The array's objects, in order. */
    @JvmStatic
    fun toObjectList(array: JSONArray): List<JSONObject> =
        (0 until array.length()).mapNotNull { array.optJSONObject(it) }

    /** The array's values as strings, in order; none for a null array. */
    @JvmStatic
    fun toList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }

    /** The array's value at [index], or null where it holds none. */
    @JvmStatic
    fun get(array: JSONArray, index: Int): Any? = array.opt(index)

    /** The JSON read by [parser] into [type]. */
    @JvmStatic
    fun <T> fromJsonString(json: String, parser: events.EventJsonParser, type: Class<T>): T = parser.fromJson(json, type)
}
