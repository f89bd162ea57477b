/*
 * Adapts a Combiner into a two-argument function that returns combine of its arguments, in the
 * same order.
 */
package o

class CombiningReducer(private val thisRun: Combiner<Any?, Any?>) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = thisRun.combine(p0, p1)
    
}
