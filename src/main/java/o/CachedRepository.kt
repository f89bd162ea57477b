package o

import java.security.PublicKey
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Reads tiers in order (memory, disk, resources, network); a cache tier is served only if its
 * entry is under one day old.
 */
class CachedRepository(
    private val inMemoryCache: MemoryCache,
    private val animations: DiskCache?,
    private val resourcesCache: ResourceCache,
    private val networkCache: NetworkCache,
    publicKey: PublicKey,
    private val transformer: EntryMapper = EntryMapper(publicKey),
    private val now: Clock<Date>
) : CacheSource<CacheResult> {

    /** Utility functions around [Date] for the cache's CacheResult usage. */
    companion object DateUtils {
        /**
         * True when it is strictly before now minus days; with days = 1 and now at noon, anything
         * before noon of the previous day counts as older.
         */
        private fun isOlderThan(
            it: Date,
            now: Date,
            days: Long
        ) = it.before(Date(now.time - TimeUnit.DAYS.toMillis(days)))
    }

    // Turns a record into a cache entry when it is a stored record that maps to one
    private fun CacheRecord?.toEntry(transformer: EntryMapper): CacheEntry? =
        (this as? CacheRecord.Stored)?.let { transformer.toResult(it) } as? CacheEntry

    override suspend fun load(): CacheResult? {
        // First, we try to load from in-memory cache
        val speedResult = inMemoryCache.load()
            .toEntry(transformer)

        if (speedResult != null && !DateUtils.isOlderThan(speedResult.timestamp, now(), 1)) {
            // If the speed cache contains a valid result, than this is all the user needs to see, we're done
            return speedResult
        }

        // Second, we try to load from the disk cache
        val local = animations?.load()
        // Null when there is no disk cache, since toEntry maps a null record to null.
        val localResult = local.toEntry(transformer)

        val localWerequalNotNullAndHasNoLocalError =
            (local != null && localResult != null && !DateUtils.isOlderThan(
                localResult.timestamp,
                now(),
                1
            ))

        // Backfills memory with the raw record so the next load stops at the first tier.
        if (localWerequalNotNullAndHasNoLocalError) {
            // If the local cache contains a valid result, than this is all the user needs to see, we fill the speed cache with that record and return its result
            inMemoryCache.save(local)
            return localResult
        }
        // Third, we try to load from resources cache
        val resourcesCache = this.resourcesCache.load()

        val resourcesResult = resourcesCache.toEntry(transformer)

        val resourcesWereNonNullAndHasNoResourceError =
            (resourcesCache != null && resourcesResult != null && !DateUtils.isOlderThan(resourcesResult.timestamp, now(), 1))

        if (resourcesWereNonNullAndHasNoResourceError) {
            // If the resource cache contains a valid result, than this is all the user needs to see, we fill the speed and local caches with that record and return its result
            inMemoryCache.save(resourcesCache)
            animations?.save(resourcesCache)
            return resourcesResult
        }

        // We now know for sure that speed and local caches don't contain valid results
        // Finally, we try to load from the network cache
        val fromStore = listOf(localResult, speedResult, resourcesResult).filterNotNull().maxByOrNull {
            it.timestamp
        }

        // Every cached entry here is over a day old; fromStore is the newest of them, or null.
        val rawResult = networkCache.load()
        val networkResult = transformer.toResult(rawResult)

        if (networkResult is CacheEntry) {
            // A network entry older than the newest cached one keeps the cached timestamp and
            // items.
            if (fromStore != null && networkResult.timestamp < fromStore.timestamp) {
                return CacheEntry.Merged(fromStore.timestamp, fromStore.items(), networkResult)
            }

            // Over 70 days old: returned as Fallback and never written to the caches.
            if (DateUtils.isOlderThan(networkResult.timestamp, now(), 70)) {
                return CacheResult.Failure.Fallback(networkResult)
            }

            // Saved before the 14-day check, so Refreshed entries also replace cached records.
            inMemoryCache.save(rawResult)
            animations?.save(rawResult)

            // Between 14 and 70 days old: stored, but marked Refreshed.
            if (DateUtils.isOlderThan(networkResult.timestamp, now(), 14)) {
                return CacheEntry.Refreshed(networkResult.timestamp, networkResult.items())
            }

            return networkResult
        }

        // The network gave no entry: fall back to the newest cached entry, marked as outdated when it is too old
        if (fromStore == null) {
            // With nothing cached, the network result is returned even when null.
            return networkResult
        }
        // Within 70 days the stale cached entry is returned unmarked.
        if (!DateUtils.isOlderThan(fromStore.timestamp, now(), 70)) {
            return fromStore
        }
        return CacheResult.Outdated(fromStore.timestamp, networkResult)
    }

    /**
     * The value is ignored; caches are only written during load.
     */
    override suspend fun save(value: Any?) {
        defaultValue()
    }

    fun defaultValue(): Any {
        return Unit
    }
}
