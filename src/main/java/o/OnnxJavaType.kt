package o

/** Arrow's `Kind` under the name the tuple and tensor copies use: [F] applied to [A] (see [Kind]). */
interface OnnxJavaType<out F, out A> : Kind<F, A>
