package common

import android.content.Context
import kotlinx.serialization.json.Json

/** The stories SDK's local cache of its last answers (the stories data and its targeting), in preferences. */
class LocalDataCache(context: Context, val json: Json) {
    private val prefs = context.getSharedPreferences("storyly_local_data", Context.MODE_PRIVATE)

    fun save(key: String, value: String?): Boolean = value != null && prefs.edit().putString(key, value).commit()

    fun read(key: String): String? = prefs.getString(key, null)

    companion object {
        fun dataKey(storylyId: String): String = "data_$storylyId"

        fun payloadKey(storylyId: String): String = "payload_$storylyId"
    }
}
