package cache

import android.content.Context

/**
 * The app's cache of API answers (key to answer text) that the API-cache module reads and clears.
 */
class ApiCache(context: Context) {
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun all(): HashMap<String, String> {
        val values = HashMap<String, String>()
        for ((key, value) in preferences.all) if (value is String) values[key] = value
        return values
    }

    fun allKeys(): ArrayList<String> = ArrayList(preferences.all.keys)

    fun deleteByKeys(keys: ArrayList<String>): Boolean {
        val editor = preferences.edit()
        keys.forEach { editor.remove(it) }
        return editor.commit()
    }

    fun deleteAll(): Boolean = preferences.edit().clear().commit()

    companion object {
        const val NAME = "api_cache"
    }
}
