/*
 * Nests an interface that adds pure wrapping to the inherited map.
 */
package o

class TensorInfo {
    interface OnnxTensorType<F> : CoreMLFlags<F> {
        fun <A> pure(a: A): OnnxJavaType<F, A>

        override fun <A, B> OnnxJavaType<F, A>.map(f: (A) -> B): OnnxJavaType<F, B>
    }
}
