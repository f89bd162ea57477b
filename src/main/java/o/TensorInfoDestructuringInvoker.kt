/*
 * Unpacks a pair and passes both of its components, in order, to the combiner's combine.
 */
package o

import kotlin.Pair as Tuple2

class TensorInfoDestructuringInvoker(private val mapper: Combiner<Any?, Any?>) : (Tuple2<Any?, Any?>) -> Any? {
    override fun invoke(tuple: Tuple2<Any?, Any?>): Any? {
        val (first, second) = tuple
        return mapper.combine(first, second)
    }
}
