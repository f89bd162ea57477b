/*
 * Declares map alignment for comparable keys, combining Alignable with KeyedOps.
 */
package o

interface MapAlign<K: Comparable<K>> : Alignable<HigherKind<out Any, out K>>,
  KeyedOps<K> {
  class Lambdas
}
