/*
 * Wraps one MMKV store opened by ID. Booleans are written natively and ints as strings. Every
 * typed getter goes through a single read that chooses the MMKV getter from a ValueType and falls
 * back to the caller's default.
 */
package o

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.tencent.mmkv.MMKV

open class MmkvStorage(context: Context, storageID: String, encryptionKey: String? = null) {

    private val mmkv: MMKV

    init {
        // MMKV has to be initialized with the context before the store can be opened, and this
        // runs on every construction.
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(storageID, MMKV.SINGLE_PROCESS_MODE, encryptionKey)
    }

    fun getInt(key: String, default: Int, valueType: ValueType): Int {
        return read(key, default, valueType)
    }

    fun getString(key: String, defaultValue: String, valueType: ValueType): String? {
        return read(key, defaultValue, valueType)
    }

    fun getBoolean(key: String, default: Boolean, valueType: ValueType): Boolean {
        return read(key, default, valueType)
    }

    fun putInt(key: String, value: Int) {
        // The int is stored as a decimal string so that the INT branch of read can parse it from
        // getString.
        mmkv.encode(key, value.toString())
    }

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun clearAll() {
        mmkv.clearAll()
    }
    
    fun remove(key: String) {
        mmkv.remove(key)
    }

    // Numbers are stored as strings and parsed on read; a missing value falls back to the default
    private fun <T> read(key: String, default: T, type: ValueType): T {
        val data = when (type) {
            ValueType.BOOLEAN -> {
                mmkv.getBoolean(key, default as Boolean)
            }

            ValueType.INT -> {
                // For example, with a default of 5 and no stored value, getString returns "5",
                // which parses to 5.
                mmkv.getString(key, default.toString())?.toInt()

            }

            ValueType.FLOAT -> {
                mmkv.getString(key, default.toString())?.toFloat()
            }

            ValueType.STRING -> {
                mmkv.getString(key, default.toString())
            }

            ValueType.LONG -> {
                mmkv.getString(key, default.toString())?.toLong()
            }
        }
        // A null from getString falls back to the default; the cast is unchecked, so T must match
        // the type chosen.
        return (data ?: default) as T
    }
}
