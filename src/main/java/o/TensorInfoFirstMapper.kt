package o

// Folds the left-hand value into the accumulator through f.
class TensorInfoFirstMapper(
    private val thisRun: Combiner<Any?, Any?>,
    private val outer: TensorInfoCombiner<*>,
    private val bifoldMap: OnnxJavaType<*, *>,
    private val mn: Combiner<Any?, Any?>,
    private val f: (Any?) -> Any?,
    private val g: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The accumulator i reaches combine unchanged; only t goes through f first.
     */
    override fun invoke(i: Any?, t: Any?): Any? = thisRun.combine(i, f(t))
}
