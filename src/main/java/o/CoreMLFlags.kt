package o

/**
 * Arrow's `Functor` under the name the tensor copies use: maps the value inside an
 * [OnnxJavaType] of F (`TensorInfo.OnnxTensorType` extends it with `pure`).
 */
interface CoreMLFlags<F> {
    fun <A, B> OnnxJavaType<F, A>.map(f: (A) -> B): OnnxJavaType<F, B>
}
