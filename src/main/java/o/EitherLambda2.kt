/*
 * Wraps a function in a class that forwards each call to it.
 */
package o

class EitherLambda2(
        private val f: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? {
        return f(a)
    }
}
