package o

/** A key-value store the API cache reads its switch from, and whose state it watches. */
interface KeyValueStore {
    /** The stored flag; false when absent. */
    fun getBoolean(key: String): Boolean

    /** Emits the store once for each subscriber. */
    fun observe(): `TextViewCompat$Api17Impl`<Any>
}
