/*
 * Splits a map of Ior values into a pair of maps, one entry per call. It has the
 * accumulator-and-entry shape of a fold step, and each call returns new maps.
 */
package o

import arrow.core.Ior as OneOrBoth
import kotlin.Pair as ValuePair
import kotlin.Pair as tupleOf

/**
 * Adds one entry to the left map, the right map or both, depending on which sides it holds.
 */
private object OutputEntryMerger :
    (ValuePair<Map<Any?, Any?>, Map<Any?, Any?>>, Map.Entry<*, *>) -> ValuePair<Map<Any?, Any?>, Map<Any?, Any?>> {
    override fun invoke(
        acc: ValuePair<Map<Any?, Any?>, Map<Any?, Any?>>,
        it: Map.Entry<*, *>
    ): ValuePair<Map<Any?, Any?>, Map<Any?, Any?>> {
        val (ls, rs) = acc
        val key = it.key
        // The cast throws if a value is not an Ior. For example, a key k holding Both(1, "a") adds
        // k to 1 on the left and k to "a" on the right.
        return when (val either = it.value as OneOrBoth<*, *>) {
            is OneOrBoth.Left -> {
                tupleOf(ls + (key to either.value), rs)
            }
            is OneOrBoth.Right -> {
                tupleOf(ls, rs + (key to either.value))
            }
            is OneOrBoth.Both -> {
                tupleOf(ls + (key to either.leftValue), rs + (key to either.rightValue))
            }
        }
    }
}
