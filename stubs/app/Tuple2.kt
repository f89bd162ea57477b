// Stand-in for Arrow 0.x's Tuple2 (arrow.core.Tuple2; Arrow 1.x, the served one, has none): a pair of
// two values, first `a`, second `b`, with the data-class equality, hashing and destructuring.
package app

data class Tuple2<out A, out B>(val a: A, val b: B)
