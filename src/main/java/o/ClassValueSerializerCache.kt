package o

import kotlin.Result
import kotlin.reflect.KClass as ClassReference
import kotlin.reflect.KType as TypeDescriptor
import kotlinx.serialization.KSerializer as ValueSerializer
import o.ParametrizedCacheEntry as CacheEntry

/**
 * Caches the results of the given [compute] function for every class and list of type arguments.
 * Failures thrown by [compute] are cached as well.
 */
class ClassValueSerializerCache<T : Any>(
  compute: (ClassReference<Any>, List<TypeDescriptor>) -> ValueSerializer<T>?
) : SerializerCache<T> {
  private val producer = compute
  private val serializers = LazyHolderClassValue<CacheEntry<T>>()

  override fun invoke(key: ClassReference<Any>, types: List<TypeDescriptor>): Result<ValueSerializer<T>?> {
    // Looks up one holder per Java class.
    val holder = serializers[ClassReferences.javaClassOf(key)]
    // Creates the per-class entry only on first use.
    val cacheEntry = holder.cache.get() ?: holder.getOrCreate {
      CacheEntry<T>()
    }
    // Each list of type arguments gets its own cache slot.
    val eq = types.map { WrappedType(it) }
    val classCache = cacheEntry.serializers
    return classCache[eq] ?: run {
      // runCatching turns a thrown exception into a failed Result, which is then stored like a
      // success.
      val computed = runCatching { producer(key, types) }
      // a concurrent call may have stored its result first
      classCache.putIfAbsent(eq, computed) ?: computed
    }
  }
}
