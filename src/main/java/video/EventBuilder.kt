package video

import core.VideoEvent

/**
 * A player event under construction: its name and the properties put on it.
 */
class EventBuilder(private val name: String) : VideoEvent {
    private val properties: MutableMap<String, Any> = LinkedHashMap()

    fun put(key: String, value: Any): EventBuilder {
        properties[key] = value
        return this
    }

    fun putAll(values: Map<String, Any>): EventBuilder {
        properties.putAll(values)
        return this
    }

    override fun name(): String = name

    override fun data(): MutableMap<String, Any> = properties

    override fun toString(): String = "$name $properties"
}
