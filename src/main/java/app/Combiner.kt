package app

/** Combines two values of [A] into one (a semigroup); MaybeCombiner is the one for Maybe values. */
interface Combiner<A> {
    fun combine(a: A, b: A): A
}

/**
 * Combines two Maybe values with this combiner for their contents: both present gives the combined
 * contents, one present gives that one, none gives Maybe.None.
 */
fun <A> Combiner<A>.combine(a: Maybe<A>, b: Maybe<A>): Maybe<A> = when (a) {
    is Maybe.None -> b
    is Maybe.Some -> when (b) {
        is Maybe.None -> a
        is Maybe.Some -> Maybe.Some(combine(a.value, b.value))
    }
}
