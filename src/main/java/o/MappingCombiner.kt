/*
 * Two-argument function that first passes its second argument through the mapping function, then
 * combines it with the first using the combiner. Only those two take part in invoke; the other
 * constructor values are just stored.
 */
package o

class MappingCombiner : kotlin.Function2<Any?, Any?, Any?> {
    private val thisRun: Combiner<Any?, Any?>
    private val outer: Reducible<*>
    private val reduceMap: ReducibleValue
    private val method: kotlin.Function1<Any?, Any?>
    
    constructor(thisRun: Combiner<Any?, Any?>, outer: Reducible<*>, reduceMap: ReducibleValue, method: kotlin.Function1<Any?, Any?>) {
        this.thisRun = thisRun
        this.outer = outer
        this.reduceMap = reduceMap
        this.method = method
    }
    
    // Maps the second argument before combining it with the first.
    override fun invoke(p0: Any?, p1: Any?): Any? = this.thisRun.combine(p0, this.method.invoke(p1))
    
}
