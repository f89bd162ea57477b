/*
 * Adapts a two-argument function to take a Pair, passing its components in order.
 */
package o

class TensorInfoPairFunction(private val paired: (Any?, Any?) -> Any?) : (Pair<*, *>) -> Any? {
    override fun invoke(p: Pair<*, *>): Any? {
        val (first, second) = p
        return paired(first, second)
    }
}
