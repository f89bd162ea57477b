package o

/** A value built by its initializer on first read (Kotlin's synchronized lazy), as the SDK's providers hold their clients. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
