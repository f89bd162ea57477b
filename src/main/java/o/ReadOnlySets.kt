package o

/** Wraps a set as a [ReadOnlySet] (Arrow's `Set.k()`). */
object ReadOnlySets {
    @JvmStatic
    fun <A> of(set: Set<A>): ReadOnlySet<A> = ReadOnlySet(set)
}
