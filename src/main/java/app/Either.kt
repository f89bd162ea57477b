package app

import arrow.core.nonFatalOrThrow
import o.Kind

/**
 * A value of one of two possible types: a [Left] holding an [A] or a [Right] holding a [B].
 */
sealed class Either<out A, out B> : Kind<Kind<Any, A>, B> {
    companion object {
        /**
         * Creates a [Left] holding [a].
         */
        fun <L> left(a: L): Either<L, Nothing> = Left(a)

        /**
         * Creates a [Right] holding [b].
         */
        fun <R> right(b: R): Either<Nothing, R> = Right(b)

        /**
         * Runs [frs] and returns its result as a right value; a thrown error is passed through
         * [nonFatalOrThrow] and [f] and returned as a left value.
         */
        suspend fun <L, R> catch(
            f: (Throwable) -> L,
            frs: suspend () -> R,
        ): Either<L, R> = try {
            frs().right()
        } catch (error: Throwable) {
            // Only the value that nonFatalOrThrow returns reaches f and becomes a Left.
            f(error.nonFatalOrThrow()).left()
        }
    }

    /**
     * The left side of an [Either].
     */
    data class Left<A>(val value: A) : Either<A, Nothing>() {
        /**
         * Both formatters are needed, although show uses only the one for this side.
         */
        override fun toString(): String = show(ValueFormatter.any(), ValueFormatter.any())

        companion object {
            fun <A> of(a: A): Either<A, Nothing> = Left(a)
        }
    }

    /**
     * The right side of an [Either].
     */
    data class Right<B>(val value: B) : Either<Nothing, B>() {
        override fun toString(): String = show(ValueFormatter.any(), ValueFormatter.any())

        companion object {
            fun <B> of(b: B): Either<Nothing, B> = Right(b)
        }
    }

    /**
     * EitherMapper always wraps f's result in a Right.
     */
    fun <C> map(f: (B) -> C): Either<A, C> =
        flatMap(EitherMapper(f))

    /**
     * SL formats a Left value and SR a Right value; the result is "Left(" or "Right(" around that
     * text.
     */
    fun show(
        SL: ValueFormatter<A>,
        SR: ValueFormatter<B>
    ): String =
        when (this) {
            is Left -> "Left(${SL.format(this.value)})"
            is Right -> "Right(${SR.format(this.value)})"
        }

}
