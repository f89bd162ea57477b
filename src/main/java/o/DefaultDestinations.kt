package o

import com.dream.sports.events.filters.EventDestinations

/** The destination flags used when the client config gives none: the in-house one switched on. */
object DefaultDestinations {
    /** The config answered, but without destinations or event configs. */
    fun forMissingData(): HashMap<String, Int> = hashMapOf(EventDestinations.IN_HOUSE.name to 1)

    /** No config was fetched and none was saved. */
    fun forMissingConfig(): HashMap<String, Int> = hashMapOf(EventDestinations.IN_HOUSE.name to 1)
}
