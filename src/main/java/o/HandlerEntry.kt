package o

/** One cached handler (kotlinx.serialization's `CacheEntry`); `ReferenceTypeCache` keeps it softly per class. */
class HandlerEntry<T>(@JvmField val handler: TypeHandler<T>)
