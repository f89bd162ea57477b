package o

import java.util.Date

/** A verified cache entry: its items and the time they were produced. */
open class CacheEntry(val timestamp: Date, private val items: List<String>) : CacheResult() {
    fun items(): List<String> = items

    /** A cached entry kept over an older network entry. */
    class Merged(timestamp: Date, items: List<String>, val networkResult: CacheResult) : CacheEntry(timestamp, items)

    /** An entry that was stored but is due to be produced again. */
    class Refreshed(timestamp: Date, items: List<String>) : CacheEntry(timestamp, items)
}
