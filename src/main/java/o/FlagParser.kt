package o

import org.json.JSONException
import org.json.JSONObject

/** Parses the feature flags' JSON: an object of flag names to values. */
object FlagParser {
    /** The data trimmed; null when blank. */
    @JvmStatic
    fun normalize(data: String): String? = data.trim().takeIf { it.isNotEmpty() }

    /** The flags of the JSON object; none when it is not one. */
    @JvmStatic
    fun parse(source: String): HashMap<String, FlagValue> {
        val flags = HashMap<String, FlagValue>()
        try {
            val json = JSONObject(source)
            for (key in json.keys()) flags[key] = FlagValue(json.get(key))
        } catch (e: JSONException) {
            Logger.log("FlagParser", "not a flags object: ${e.message}")
        }
        return flags
    }
}
