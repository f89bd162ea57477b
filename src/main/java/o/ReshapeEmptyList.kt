/*
 * Supplies an empty list as a no-argument function object; Nothing as its element type lets it fit
 * any list.
 */
package o

internal object ReshapeEmptyList : () -> List<Nothing> {
    override operator fun invoke(): List<Nothing> = emptyList()
}
