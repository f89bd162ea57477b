package o

import arrow.core.Option

/** A read-only map wrapper (Arrow's `MapK`, under the name its copies use); [lookup] is MapK's getOption. */
class KeyedMap<K, out V>(private val map: Map<K, V>) : Map<K, V> by map {
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    /** The value under [key], None when there is none (for o.InputMapTransform). */
    fun lookup(key: K): Option<V> = Option.fromNullable(map[key])
}

/** Wraps this map as a [KeyedMap]. */
fun <K, V> Map<K, V>.toKeyedMap(): KeyedMap<K, V> = KeyedMap(this)
