package core

/**
 * One player event: a name and its properties.
 */
interface VideoEvent {
    fun name(): String?

    fun data(): MutableMap<String, Any>

    fun param(key: String): Any? = data()[key]
}
