package o

/**
 * The plugin SDK's client config answer: the destinations switched on (destinationIds, by
 * EventDestinations name) and, per event name, the destinations that event goes to (eventConfigs).
 */
class ClientConfigResponse(val data: Data?) {
    class Data(val eventsConfig: ClientEventsConfig?)

    class ClientEventsConfig(
        val destinationIds: List<String>?,
        val eventConfigs: Map<String, List<String>>?
    )
}
