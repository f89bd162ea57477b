/*
 * Function object that hands back whatever argument it receives, unchanged.
 */
package o

object PassThroughMapper : kotlin.Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = p0
    
}
