package o

// Turns a two-argument function into a chain of one-argument functions
class CurryFunction internal constructor(
    private val curried: (Any?, Any?) -> Any?
) : (Any?) -> ((Any?) -> Any?) {
    /**
     * curry(f)(x)(y) calls f(x, y), with x captured per call.
     */
    override fun invoke(p1: Any?): (Any?) -> Any? = { p2 -> curried(p1, p2) }
}
