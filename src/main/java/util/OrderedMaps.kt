package util

import java.util.SortedMap
import java.util.TreeMap

/*
 * Written for OrderedMapCombiner (Arrow's sorted-map semigroup, not in the first commit): the names
 * it uses for Arrow's SortedMapK, Tuple2 and Semigroup, over Kotlin's and the tree's types.
 */

/** A map ordered by its keys. */
typealias OrderedMap<A, B> = SortedMap<A, B>

/** A key and its value. */
typealias Tuple<A, B> = Pair<A, B>

/** Combines two values into one; the tree's semigroup. */
typealias Combiner<A> = app.Combiner<A>

/** A copy of this map with [key] set to [value]; this map is left as it was. */
fun <A, B> OrderedMap<A, B>.withEntry(key: A, value: B): OrderedMap<A, B> =
    TreeMap(this).apply { put(key, value) }

/** Combines [a] with [b] when there is one (Arrow's maybeCombine); without [b] it gives [a]. */
operator fun <A> app.Combiner<A>.invoke(a: A, b: A?): A = if (b == null) a else combine(a, b)
