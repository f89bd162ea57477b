package app

/** Arrow's `Either` operations, for the [Either] copy. */

/** The result of [f] on a [Either.Right]'s value; a [Either.Left] passes through unchanged. */
fun <A, B, C> Either<A, B>.flatMap(f: (B) -> Either<A, C>): Either<A, C> = when (this) {
    is Either.Left -> this
    is Either.Right -> f(value)
}

/** This value as a [Either.Left]. */
fun <A> A.left(): Either<A, Nothing> = Either.Left(this)

/** This value as a [Either.Right]. */
fun <A> A.right(): Either<Nothing, A> = Either.Right(this)
