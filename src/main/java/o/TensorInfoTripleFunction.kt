/*
 * Adapts a three-argument function to take a Triple, passing first, second and third in order.
 */
package o

class TensorInfoTripleFunction(private val tripled: (Any?, Any?, Any?) -> Any?) : (Triple<*, *, *>) -> Any? {
    override fun invoke(p: Triple<*, *, *>): Any? {
        val (first, second, third) = p
        return tripled(first, second, third)
    }
}
