package common

import com.app.dream11.core.factory.ServiceFactory

/**
 * The app's key-value storage as React Native reads and writes it: the device storage that the
 * storage JSI module uses too (one preferences file).
 */
class D11Storage {
    private val storage: Device.Storage by lazy { ServiceFactory.getInstance().device.get().database.storage }

    fun contains(key: String): Boolean = storage.contains(key)

    internal fun read(key: String): Any? = storage.getValue(key)

    fun setString(key: String, value: String) = storage.putString(key, value)

    fun setInt(key: String, value: Int) = storage.putInt(key, value)

    fun setLong(key: String, value: Long) = storage.putLong(key, value)

    fun setBoolean(key: String, value: Boolean) = storage.putBoolean(key, value)
}

/** The stored text; a value of another type throws ClassCastException. */
fun D11Storage.getString(key: String): String? = read(key) as String?

/** The stored int (0 when absent); a long or other type throws ClassCastException. */
fun D11Storage.getInt(key: String): Int = (read(key) ?: 0) as Int

/** The stored long (0 when absent). */
fun D11Storage.getLong(key: String): Long = (read(key) ?: 0L) as Long

/** The stored boolean (false when absent). */
fun D11Storage.getBoolean(key: String): Boolean = (read(key) ?: false) as Boolean
