/*
 * Function object that returns its argument unchanged, null included.
 */
package o

object IdentityMapper : kotlin.Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = p0
    
}
