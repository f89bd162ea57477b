package core

/** A value computed on first read and then kept. */
class LazyValue(initializer: () -> Any?) {
    val value: Any? by lazy(initializer)
}

/** Builds [LazyValue]s. */
object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}
