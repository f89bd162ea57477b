package o

import com.dream.sports.events.filters.EventDestinations
import shared.EventMetrics

/**
 * The client config the events mediator routes by: whether it is loaded, the destinations switched
 * on, and per event name the destinations that event goes to.
 */
object ClientConfigStore {
    @Volatile
    private var configLoaded = false

    @Volatile
    private var destinationIds: List<String> = emptyList()

    @Volatile
    private var eventConfigs: Map<String, List<String>> = emptyMap()

    fun isConfigLoaded(): Boolean = configLoaded

    fun setConfigLoaded(loaded: Boolean) {
        configLoaded = loaded
    }

    fun setDestinationIds(ids: List<String>) {
        destinationIds = ArrayList(ids)
    }

    fun setEventConfigs(configs: Map<String, List<String>>) {
        eventConfigs = HashMap(configs)
    }

    /** The destinations switched on. */
    fun currentDestinations(): List<EventDestinations> =
        destinationIds.mapNotNull { id -> EventDestinations.values().firstOrNull { it.name == id } }

    /** The parameters of the client config request; the store adds none of its own. */
    fun requestParams(): Map<String, Any> = emptyMap()

    /**
     * The destinations an event goes to: those its event config names, else those it asks for,
     * else all switched on; each kept only when switched on.
     */
    fun mapDestinations(requested: List<EventDestinations>?, event: EventMetrics): Map<EventDestinations, DestinationPayload> {
        val enabled = currentDestinations()
        val configured = eventConfigs[event.name]?.mapNotNull { id ->
            EventDestinations.values().firstOrNull { it.name == id }
        }
        val wanted = configured ?: requested ?: enabled
        val result = LinkedHashMap<EventDestinations, DestinationPayload>()
        for (destination in wanted) {
            if (destination in enabled) {
                result[destination] = DestinationPayload(true, event)
            }
        }
        return result
    }
}
