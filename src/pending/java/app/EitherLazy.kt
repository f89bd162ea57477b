package app

// Applies [rightOperation] to the value of an [Either.Right] and [initial].
class EitherLazy internal constructor(
    private val either: Either<*, *>,
    private val rightOperation: (Any?, LazyValue) -> LazyValue,
    private val initial: LazyValue
) : () -> LazyValue {
    /**
     * The cast throws ClassCastException when either is a Left, so invoke only on a Right.
     */
    override fun invoke(): LazyValue =
        rightOperation((either as Either.Right<*>).value, initial)
}
