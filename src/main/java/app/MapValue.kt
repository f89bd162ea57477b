package app

import kotlin.Pair

/** A map as the list of its entries, as pairs in the map's iteration order. */
class MapValue(val entries: List<Pair<Any?, Any?>>) {
    override fun equals(other: Any?): Boolean = other is MapValue && other.entries == entries
    override fun hashCode(): Int = entries.hashCode()
    override fun toString(): String = "MapValue($entries)"
}
