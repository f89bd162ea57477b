package o

/**
 * Arrow's `Eq` type class under the name the sequence copies use ([SequenceEquality], [ResultMapper]):
 * [areEqual] is the comparison, called with no values in the copies, so each implementation holds
 * what it compares.
 */
interface Equality<A> {
    fun areEqual(): Boolean
}
