package app

import kotlin.Pair

/** Builds MapValue from a map's entries (the ExecutionModeMappers pass `map.toList()`). */
object MapValues {
    @JvmStatic
    fun of(pairs: List<Pair<*, *>>): MapValue = MapValue(pairs.map { Pair(it.first, it.second) })
}
