package app

/**
 * A [Combiner] of [Maybe] values that is built on the [Combiner] of their contents.
 */
public interface MaybeCombiner<A> : Combiner<Maybe<A>>
{
    class DefaultImpls

    /**
     * Gives the combiner for the contents; MaybeCombineThunk fetches it on each invoke.
     */
    public fun provide(): Combiner<A>
}
