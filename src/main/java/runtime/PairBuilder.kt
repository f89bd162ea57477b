package runtime

/** Kotlin's `to` under the name the payments operations call. */
object PairBuilder {
    fun <A, B> invoke(first: A, second: B): Pair<A, B> = first to second
}
