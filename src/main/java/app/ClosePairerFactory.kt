package app

// Returns a function that pairs the given value with its own argument.
object ClosePairerFactory : (Any?) -> (Any?) -> Tuple2<Any?, Any?> {
    /**
     * Curried pairing: ClosePairerFactory(x)(y) gives Tuple2(x, y).
     */
    override fun invoke(p1: Any?): (Any?) -> Tuple2<Any?, Any?> =
        ClosePairer(p1)
}
