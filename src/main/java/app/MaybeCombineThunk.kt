package app

// Combines [thisCombine] and [b] with the contents' combiner of [combiner] when invoked.
class MaybeCombineThunk<A> internal constructor(
    private val combiner: MaybeCombiner<A>,
    private val thisCombine: Maybe<A>,
    private val b: Maybe<A>
) : () -> Any? {
    /**
     * provide() is called on every invoke, and both values pass through asMaybe first.
     */
    override fun invoke(): Any? =
        combiner.provide().combine(thisCombine.asMaybe(), b.asMaybe())
}
