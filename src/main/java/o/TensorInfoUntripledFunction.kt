/*
 * Packs three arguments, in order, into a Triple and forwards it to the wrapped function.
 */
package o

class TensorInfoUntripledFunction(private val untripled: (Triple<Any?, Any?, Any?>) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = untripled(Triple(a, b, c))
}
