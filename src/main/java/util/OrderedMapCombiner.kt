/*
 * Combines ordered maps key by key, using the value combiner returned by storage(). step1 and
 * step2 have the same body: each merges one incoming entry with the value stored under its key and
 * returns the map with that entry replaced.
 */
package util

interface OrderedMapCombiner<A : Comparable<A>, B> : Combiner<OrderedMap<A, B>> {
    fun storage(): Combiner<B>

    companion object {
        // Combines the entry's value with the one already stored under its key
        private fun <A : Comparable<A>, B> step1(storage: OrderedMapCombiner<A, B>) = { my: OrderedMap<A, B>, (key, value): Tuple<A, B> ->
          val newValue = storage.storage().invoke(value, my[key])
        
          my.withEntry(key, newValue)
        }
          private fun <A : Comparable<A>, B> step2(storage: OrderedMapCombiner<A, B>) = { my: OrderedMap<A, B>, (key, value): Tuple<A, B> ->
          val newValue = storage.storage().invoke(value, my[key])
        
          my.withEntry(key, newValue)
        }
    }
}
