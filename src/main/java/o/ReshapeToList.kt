/*
 * Wraps any single element, null included, in a one-item read-only list.
 */
package o

internal object ReshapeToList : (Any?) -> List<Any?> {
    override fun invoke(element: Any?): List<Any?> = listOf(element)
}
