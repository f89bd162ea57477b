package o

import java.util.concurrent.ConcurrentHashMap
import kotlin.Result
import kotlinx.serialization.KSerializer

/**
 * kotlinx.serialization's `ParametrizedCacheEntry` (private there): one class's serializers by type arguments, as
 * `o.ClassValueSerializerCache` reads them (under the alias `CacheEntry`; the tree's `CacheEntry` is another
 * class, `o.CachedRepository`'s).
 */
class ParametrizedCacheEntry<T> {
    val serializers: ConcurrentHashMap<List<WrappedType>, Result<KSerializer<T>?>> = ConcurrentHashMap()
}
