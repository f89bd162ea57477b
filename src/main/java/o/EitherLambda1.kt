package o

// Arrow's Eval over any value, as o.RightIterationLambda and app.EitherLazy use it
private typealias Eval = arrow.core.Eval<Any?>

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
