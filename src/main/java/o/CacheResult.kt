package o

import java.util.Date

/** What a cache load gives: an entry, an outdated entry, or a failure. */
abstract class CacheResult {
    sealed class Failure : CacheResult() {
        /** An entry too old to be trusted, given only for want of a newer one. */
        class Fallback(val entry: CacheEntry) : Failure()

        /** A record whose signature or payload did not check out. */
        class Invalid(val reason: String) : Failure()
    }

    /** The newest cached entry's time, where the network gave no entry (its result is kept). */
    class Outdated(val timestamp: Date, val networkResult: CacheResult?) : CacheResult()
}
