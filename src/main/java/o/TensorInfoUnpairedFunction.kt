/*
 * Packs two arguments into a Pair with to and forwards it to the wrapped function.
 */
package o

class TensorInfoUnpairedFunction(private val unpaired: (Pair<Any?, Any?>) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = unpaired(a to b)
}
