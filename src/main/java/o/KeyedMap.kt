package o

/** A read-only map wrapper (Arrow's `MapK`, under the name its copies use). */
class KeyedMap<K, out V>(private val map: Map<K, V>) : Map<K, V> by map {
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()
}

/** Wraps this map as a [KeyedMap]. */
fun <K, V> Map<K, V>.toKeyedMap(): KeyedMap<K, V> = KeyedMap(this)
