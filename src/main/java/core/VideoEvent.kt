package core

/**
 * One player event: a name and its properties.
 */
interface VideoEvent {
    fun name(): String?

    fun data(): MutableMap<String, Any>

    fun param(key: String): Any? = data()[key]

    /** The name and properties as React Native views read them. */
    val type: String?
        get() = name()

    val data: MutableMap<String, Any>
        get() = data()
}
