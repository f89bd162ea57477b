package o

/** The props added to every event (the event's own params win on clashes); update merges new ones in. */
open class GlobalPropsManager {
    private val props = HashMap<String, Any>()

    @Synchronized
    open fun update(map: Map<String, Any>) {
        props.putAll(map)
    }

    @Synchronized
    open fun getProps(): Map<String, Any> = HashMap(props)
}
