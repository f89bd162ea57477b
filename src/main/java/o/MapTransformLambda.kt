/*
 * Converts a map's entries into a pair list and wraps it with unfoldedOf.
 */
package o

object MapTransformLambda : (Map<Any, Any>) -> Unfolded {
  override fun invoke(it: Map<Any, Any>): Unfolded {
    return unfoldedOf(it.toList())
  }
}
