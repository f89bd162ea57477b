package o

import android.content.Context
import android.content.SharedPreferences

/** Text entries kept in a private preferences file (the API cache's paths and versions, the session). */
class CacheStore(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The stored text; "" when absent. */
    fun get(key: String): String = get(key, "")

    fun get(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun put(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** Every text entry. */
    fun getAll(): Set<Map.Entry<String, String>> =
        preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap().entries
}
