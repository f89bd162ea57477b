package o

import com.dream.sports.events.filters.EventDestinations

/** The destinations used when the client config gives none: the in-house one only. */
object DefaultDestinations {
    /** The config answered, but without destinations or event configs. */
    fun forMissingData(): List<String> = listOf(EventDestinations.IN_HOUSE.name)

    /** No config was fetched and none was saved. */
    fun forMissingConfig(): List<String> = listOf(EventDestinations.IN_HOUSE.name)
}
