/*
 * Ignores its argument and returns the mappable's value provider's value.
 */
package o

class MappableLambda1(
        private val mappable: Mappable<*, *>
) : (Any?) -> Any? {
    override fun invoke(javaClass: Any?): Any? = mappable.valueProvider().get()
}
