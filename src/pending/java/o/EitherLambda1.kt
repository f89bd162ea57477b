package o

class EitherLambda1(
        private val either: Either<*, *>,
        private val f: (Any?, Eval) -> Any?,
        private val lb: Eval
) : () -> Eval {
    override fun invoke(): Eval {
        // Throws ClassCastException unless either is Valid; construct only for Valid.
        return f((either as Either.Valid<*>).value, lb) as Eval
    }
}
