package o

import arrow.core.Option as OptionalValue
import kotlin.Pair
import kotlin.Pair as ValuePair
import kotlin.Pair as tupleOf

/**
 * Pairs a value from the left map with the right map's value under the same key, if there is one.
 */
private class InputMapTransform<K, A, B>(private val key: K,
                                         private val ls: KeyedMap<K, A>,
                                         private val rs: KeyedMap<K, B>
) : (A) -> OptionalValue<Pair<K, ValuePair<A, B>>> {
    override fun invoke(value: A): OptionalValue<Pair<K, ValuePair<A, B>>> {
        // Empty when the right map lacks the key, so unmatched left values drop out.
        return rs.lookup(key).map { key to tupleOf(value, it) }
    }
}
