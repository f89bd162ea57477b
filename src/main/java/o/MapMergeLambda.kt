/*
 * Folds one aligned map entry into a pair of maps, splitting it by case: a Left value goes into
 * the first map, a Right value into the second, and Both into each.
 */
package o

import arrow.core.Ior as AlignedValue
import kotlin.Pair as MapPair
import kotlin.Pair as pairOf

/**
 * Adds an aligned entry's value(s) under its key to the first map, the second map, or both.
 */
object MapMergeLambda :
  (MapPair<Map<Comparable<*>, Any?>, Map<Comparable<*>, Any?>>, Map.Entry<Comparable<*>, AlignedValue<*, *>>) -> MapPair<Map<Comparable<*>, Any?>, Map<Comparable<*>, Any?>> {
  override fun invoke(
    pair: MapPair<Map<Comparable<*>, Any?>, Map<Comparable<*>, Any?>>,
    entry: Map.Entry<Comparable<*>, AlignedValue<*, *>>
  ): MapPair<Map<Comparable<*>, Any?>, Map<Comparable<*>, Any?>> {
    val (left, right) = pair
    val (key, ior) = entry

    // Each branch builds new maps with plus, replacing any earlier value under the same key; for
    // example, Both(1, 2) under key k gives (left + k→1, right + k→2).
    return when(ior) {
      is AlignedValue.Right -> pairOf(left, right + (key to ior.value))
      is AlignedValue.Left -> pairOf(left + (key to ior.value), right)
      is AlignedValue.Both -> pairOf(left + (key to ior.leftValue), right + (key to ior.rightValue))
    }
  }
}
