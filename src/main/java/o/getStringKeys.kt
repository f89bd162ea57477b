package o

/** Applies a function kind to a value. */
object getStringKeys {
    @JvmStatic
    fun invoke(function: FunctionKind<Any?, Any?>, value: Any?): Any? = function(value)
}
