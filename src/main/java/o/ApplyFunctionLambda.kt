package o

// Applies the given function to the captured value
class ApplyFunctionLambda internal constructor(private val l: Any?) : ((Any?) -> Any?) -> Any? {
    /**
     * The value is fixed at construction, and the function is supplied later.
     */
    override fun invoke(ff: (Any?) -> Any?): Any? {
        return ff(l)
    }
}
