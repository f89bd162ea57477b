/*
 * Adapts a string array into a function from index to element.
 */
package o

internal class ArrayElementGetter(private val receiver: Array<String>) : Function1<Int, String> {

    override fun invoke(p1: Int): String {
        return receiver[p1]
    }
}
