package o

import android.content.Context

/**
 * The app's preferences table: keys and text values are kept encrypted by the crypt (as they are
 * when it is off: plain).
 */
class SharedPrefTable(context: Context, private val crypt: Crypt) {
    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun key(key: String) = crypt.encrypt(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key(key), defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key(key), defaultValue)

    fun getFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key(key), defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key(key), defaultValue)

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key(key), null)?.let { crypt.decrypt(it) } ?: defaultValue

    fun contains(key: String): Boolean = preferences.contains(key(key))

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key(key), value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key(key), value).apply()

    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key(key), value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key(key), value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key(key), crypt.encrypt(value)).apply()

    fun remove(key: String) = preferences.edit().remove(key(key)).apply()

    fun clear() = preferences.edit().clear().apply()

    /** Every entry as stored: keys and text values still encrypted. */
    fun getAll(): Map<String, *> = preferences.all

    private companion object {
        const val FILE = "app_prefs_table"
    }
}
