package o

/** Arrow's `fix` for function kinds: the [FunctionKind] behind a kind over a function's input. */
object add {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `$values`(kind: OnnxJavaType<*, *>): FunctionKind<Any?, Any?> = kind as FunctionKind<Any?, Any?>
}
