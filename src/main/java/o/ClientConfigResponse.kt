package o

/**
 * The plugin SDK's client config answer: the destinations' flags (destinationIds, EventDestinations
 * name to 1 for on, other numbers for off) and, per event name, its config naming the destinations
 * whose flags it inverts (eventConfigs); the destination filter `createSlackVariable` holds both.
 */
class ClientConfigResponse(val data: Data?) {
    class Data(val eventsConfig: ClientEventsConfig?)

    class ClientEventsConfig(
        val destinationIds: HashMap<String, Int>?,
        val eventConfigs: HashMap<String, optimize>?
    )
}
