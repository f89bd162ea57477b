/*
 * Wraps one encrypted MMKV instance as a process-wide, single-instance key-value store. Ints,
 * longs and floats are written as strings and parsed back by getValue, while strings and booleans
 * use MMKV's own types. The ValueType passed to each getter chooses the read path and must match
 * how the key was written.
 */
package o

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.tencent.mmkv.MMKV

internal class SecureStorage private constructor(
    context: Context,
    encryptionKey: String
) {

    private val storage: MMKV

    /**
     * MMKV.initialize has to run before mmkvWithID opens the named store with the given key.
     */
    init {
        MMKV.initialize(context)
        storage = MMKV.mmkvWithID("d11-app", MMKV.SINGLE_PROCESS_MODE, encryptionKey)
    }

    fun getInt(key: String, default: Int, valueType: ValueType): Int {
        return getValue(key, default, valueType)
    }

    fun getLong(key: String, default: Long, valueType: ValueType): Long {
        return getValue(key, default, valueType)
    }

    fun getFloat(key: String, default: Float, valueType: ValueType): Float {
        return getValue(key, default, valueType)
    }

    fun getString(key: String, defaultValue: String, valueType: ValueType): String {
        return getValue(key, defaultValue, valueType)
    }

    fun getBoolean(key: String, default: Boolean, valueType: ValueType): Boolean {
        return getValue(key, default, valueType)
    }

    fun putInt(key: String, value: Int) {
        storage.encode(key,value.toString())
    }

    fun putLong(key: String, value: Long) {
        storage.encode(key,value.toString())
    }

    fun putFloat(key: String, value: Float) {
        storage.encode(key,value.toString())
    }

    fun putString(key: String, value: String?) {
        storage.encode(key,value)
    }

    fun putBoolean(key: String, value: Boolean) {
        storage.encode(key,value)
    }

    fun clear() {
        storage.clearAll()
    }

    fun remove(key: String) {
        storage.remove(key)
    }

    fun contains(key: String?): Boolean {
        return storage.contains(key)
    }

    fun allKeys() : Array<String>? {
        return storage.allKeys()
    }

    /**
     * Numeric reads pass the default as a string and parse the result. For example, a missing INT
     * key with default 5 reads "5" and returns 5.
     */
    private fun <T> getValue(key: String, default: T, valueType: ValueType): T {
        val value: Any? = when (valueType) {
            // BOOLEAN casts default to Boolean, so a non-Boolean default with this type throws
            // ClassCastException.
            ValueType.BOOLEAN -> {
                storage.getBoolean(key,default as Boolean)
             }
            ValueType.INT -> {
                storage.getString(key,default.toString())?.toInt()
            }
            ValueType.FLOAT -> {
                storage.getString(key,default.toString())?.toFloat()
            }
            ValueType.STRING -> {
                storage.getString(key,default.toString())
            }
            ValueType.LONG -> {
                storage.getString(key,default.toString())?.toLong()
            }
        }

        return value as? T ?: default
    }

    companion object {
        @Volatile
        private var INSTANCE: SecureStorage? = null


        /**
         * Uses double-checked locking on the volatile field. Only the first call builds the store;
         * later calls return that instance and ignore their own context and key.
         */
        fun getInstance(context: Context, encryptionKey: String): SecureStorage {
            return INSTANCE ?: synchronized(this) {
                return INSTANCE ?: SecureStorage(context, encryptionKey)
                    .also { INSTANCE = it }
            }
        }
    }
}
