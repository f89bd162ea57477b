package o

/** The fastest tier: the last record, in memory. */
class MemoryCache {
    @Volatile
    private var record: CacheRecord? = null

    fun load(): CacheRecord? = record

    fun save(record: CacheRecord?) {
        this.record = record
    }
}
