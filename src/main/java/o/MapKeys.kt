package o

/**
 * How keys are rewritten when a [MapKeyRequest.Transformed] asks for it.
 */
fun interface KeyTransform {
    fun apply(key: Any?): Any?
}

/**
 * A map whose keys are taken as they are ([Direct]) or rewritten by the factory's [KeyTransform] ([Transformed]).
 */
sealed class MapKeyRequest {
    abstract val value: Map<*, *>

    class Direct(override val value: Map<*, *>) : MapKeyRequest()

    class Transformed(override val value: Map<*, *>) : MapKeyRequest()
}

/**
 * The keys of a map, in the map's order.
 */
class MapKeys(val keys: List<Any?>) {
    fun transform(transform: KeyTransform): MapKeys = MapKeys(keys.map { transform.apply(it) })

    companion object {
        @JvmStatic
        fun of(map: Map<*, *>): MapKeys = MapKeys(map.keys.toList())
    }
}
