package o

import arrow.core.Option as Maybe
import java.util.SortedMap
import kotlin.jvm.internal.Lambda

class ignored(private val key: Comparable<*>, private val ls: KeyedSortedMap, private val rs: KeyedSortedMap) : Lambda<Maybe<*>>(1), (Any?) -> Maybe<*> {
    override fun invoke(value: Any?): Maybe<*> {
        // The cast throws ClassCastException unless the right map is a SortedMap.
        val sortedMap = rs as SortedMap<*, *>
        val comparable = key
        // Pairs the key with the left value and whatever the right map holds for that key.
        return SortedMaps.lookup(sortedMap, comparable).map { right -> comparable to Paired.of(value, right) }
    }
}
