package app

// Wraps the result of [f] in an [Either.Right].
class EitherMapper<B, C>(private val f: (B) -> C) : (B) -> Either.Right<C> {
    /**
     * A mapped value always comes back as a Right.
     */
    override fun invoke(v1: B): Either.Right<C> =
        Either.Right(f(v1))
}
