/*
 * Combines Aligner over HigherKind values keyed by K with KeyedAligner.
 */
package o

interface SortedMapAligner<K : Comparable<K>> : Aligner<HigherKind<out Any, out K>>, KeyedAligner<K>
