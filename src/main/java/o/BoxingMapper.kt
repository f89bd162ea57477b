/*
 * Function object that wraps any value, null included, in a new ValueBox.
 */
package o

object BoxingMapper : kotlin.Function1<Any?, ValueBox<Any?>> {
    override fun invoke(p0: Any?): ValueBox<Any?> = ValueBox(p0)
    
}
