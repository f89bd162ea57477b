package o

/**
 * The accessor `o.HttpCacheStore` makes over itself on first use. The store builds it lazily and reads
 * none of its members, so it holds only its store.
 */
class CacheAccessor(val store: HttpCacheStore)
