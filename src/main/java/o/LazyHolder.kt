package o

import java.lang.ref.SoftReference

/**
 * The per-class holder that `LazyHolderClassValue` (a `ClassValue` cache) creates empty for each class
 * (kotlinx.serialization's `MutableSoftReference`): [cache] holds its value softly, [getOrCreate] gives the held
 * value or stores and gives [getOrCreate]'s factory's (one thread at a time); the garbage collector may clear it
 * again under memory pressure.
 */
class LazyHolder<T> {
    @Volatile
    @JvmField
    var cache: SoftReference<T> = SoftReference(null)

    @Synchronized
    fun getOrCreate(factory: () -> T): T {
        cache.get()?.let { return it }
        val value = factory()
        cache = SoftReference(value)
        return value
    }
}
