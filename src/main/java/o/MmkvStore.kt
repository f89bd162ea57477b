package o

import android.content.Context
import android.content.SharedPreferences
import com.app.dream11.core.device.store.database.ValueType

/**
 * The encrypted key-value store that mirrors the preferences table, one per encryption key: each
 * key's values are kept in its own private preferences file, text values encrypted with the key.
 */
class MmkvStore private constructor(context: Context, encryptionKey: String) {
    private val crypt = Crypt(encryptionKey)
    private val preferences: SharedPreferences =
        context.getSharedPreferences("mmkv_store_${encryptionKey.hashCode()}", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean, type: ValueType): Boolean = preferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int, type: ValueType): Int = preferences.getInt(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float, type: ValueType): Float = preferences.getFloat(key, defaultValue)

    fun getLong(key: String, defaultValue: Long, type: ValueType): Long = preferences.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String, type: ValueType): String =
        preferences.getString(key, null)?.let { crypt.decrypt(it) } ?: defaultValue

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, crypt.encrypt(value)).apply()

    fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun clear() = preferences.edit().clear().apply()

    fun getAllKeys(): Array<String> = preferences.all.keys.toTypedArray()

    companion object {
        private val instances = HashMap<String, MmkvStore>()

        @JvmStatic
        fun getInstance(context: Context, encryptionKey: String): MmkvStore = synchronized(instances) {
            instances.getOrPut(encryptionKey) { MmkvStore(context.applicationContext ?: context, encryptionKey) }
        }
    }
}
