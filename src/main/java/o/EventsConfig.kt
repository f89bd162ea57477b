package o

/** The events module's settings as the mediator reads them; the events plugin is configured with them. */
interface EventsConfig : shared.Config, PluginConfig {
    fun isEnabled(): Boolean

    /** Whether events are routed by the client config fetched at start. */
    fun clientConfigEnabled(): Boolean

    /** Whether stored events are reloaded and the timers started at construction. */
    fun remapKeys(): Boolean

    fun isBatching(): Boolean

    fun batchConfig(): BatchConfig

    fun persistenceConfig(): PersistenceConfig
}

/** A batch is sent when it holds maxSize events, or every interval milliseconds. */
class BatchConfig(private val maxSize: Int, private val interval: Long) {
    fun maxSize(): Int = maxSize

    fun interval(): Long = interval
}

/** The queues are stored every interval milliseconds. */
class PersistenceConfig(private val interval: Long) {
    fun interval(): Long = interval
}
