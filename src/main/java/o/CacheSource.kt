package o

/** A source a cached value is loaded from and saved to. */
interface CacheSource<T> {
    suspend fun load(): T?

    suspend fun save(value: Any?)
}
