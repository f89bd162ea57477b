package o

/**
 * A store's keys and values as a whole (the session storage's time-limited `PERSTTL::` entries,
 * [KeyValueSnapshot]): every stored pair, the keys, and removal of some or all.
 */
interface KeyValueBackend {
    fun getAll(): HashMap<String, String>

    fun allKeys(): ArrayList<String>

    /** False when a removal failed. */
    fun removeAll(keys: ArrayList<String>): Boolean

    fun clearAll(): Boolean
}
