package app

// Pairs the captured [a] with the given value.
internal class ClosePairer(private val a: Any?) : (Any?) -> Tuple2<Any?, Any?> {
    /**
     * The captured a is always the first element and the argument the second.
     */
    override fun invoke(v1: Any?): Tuple2<Any?, Any?> =
        Tuple2(a, v1)
}
