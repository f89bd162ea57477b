package common

import org.json.JSONObject

/** The value under the key of an info object (e.g. a title's "text"); null when it has none. */
fun extractValueFromMutlipleInfo(info: JSONObject, key: String): String? =
    if (info.has(key) && !info.isNull(key)) info.getString(key) else null
