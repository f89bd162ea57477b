package o

/** A value built by its initializer on first read (Kotlin's synchronized lazy), as the SDK's providers hold their clients. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** The same, for providers declared over the JVM's Function0 interface. */
    @JvmStatic
    @JvmName("createFromProvider")
    fun <T> create(provider: kotlin.jvm.functions.Function0<T>): Lazy<T> = lazy { provider.invoke() }
}
