package o

/** Arrow 0.x's `Tuple2` constructor under the name the sorted-map copies use (`ignored`): Kotlin's [Pair]. */
object Paired {
    @JvmStatic
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
