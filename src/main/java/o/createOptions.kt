package o

/**
 * A type-class base of [KeyedThreads] over keys [K]; its only user declares no member of it.
 */
interface createOptions<K>
