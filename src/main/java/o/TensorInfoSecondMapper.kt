package o

// Folds the right-hand value into the accumulator through g.
class TensorInfoSecondMapper(
    private val thisRun: Combiner<Any?, Any?>,
    private val outer: TensorInfoCombiner<*>,
    private val bifoldMap: OnnxJavaType<*, *>,
    private val mn: Combiner<Any?, Any?>,
    private val f: (Any?) -> Any?,
    private val g: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The accumulator i reaches combine unchanged; only t goes through g first.
     */
    override fun invoke(i: Any?, t: Any?): Any? = thisRun.combine(i, g(t))
}
