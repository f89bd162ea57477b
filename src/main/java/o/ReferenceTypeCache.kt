package o

import kotlin.reflect.KClass as TypeKey

/**
 * A handler is built by compute on the first request for each cache key.
 */
class ReferenceTypeCache<T>(val compute: (TypeKey<*>) -> TypeHandler<T>) : TypeCache<T> {
    private val entries = ClassRefCache<HandlerEntry<T>>()

    override fun get(key: TypeKey<Any>): TypeHandler<T> {
        val ref = entries.get(TypeKeys.cacheKey(key))
        val cached = ref.reference.get()
        // Computes and stores the entry only when the cached reference is empty.
        return (cached ?: ref.getOrSet { HandlerEntry(compute(key)) }).handler
    }
}
