/*
 * Contract for reading typed configuration values by key, checking whether a key holds a default,
 * and fetching with a storage.
 */
package o

interface ConfigSource
{
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getDouble(key: String): Double
    fun getLong(key: String): Long
    fun <T> get(key: String, classOfT: Class<T>): T?
    fun isDefault(key: String): Boolean
    fun fetch(storage: KeyValueStorage)

    companion object
}
