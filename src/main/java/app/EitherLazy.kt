package app

import arrow.core.Eval

// Applies [rightOperation] to the value of an [Either.Right] and [initial].
class EitherLazy internal constructor(
    private val either: Either<*, *>,
    private val rightOperation: (Any?, Eval<Any?>) -> Eval<Any?>,
    private val initial: Eval<Any?>
) : () -> Eval<Any?> {
    /**
     * The cast throws ClassCastException when either is a Left, so invoke only on a Right.
     */
    override fun invoke(): Eval<Any?> =
        rightOperation((either as Either.Right<*>).value, initial)
}
