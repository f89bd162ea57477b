package o

/** Function instance that returns its argument unchanged through [identity]. */
object Identity : (OnnxJavaType<*, *>) -> OnnxJavaType<*, *> {
  /**
   * Lets identity be passed wherever an OnnxJavaType function is expected.
   */
  override fun invoke(it: OnnxJavaType<*, *>): OnnxJavaType<*, *> = identity(it)
}
