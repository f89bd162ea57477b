package app

/**
 * Returns a function that reads a value from a [ThreadLocal] set to [initial] on the calling thread;
 * other threads read null.
 */
fun <T> threadLocalValue(initial: T): () -> T {
    val threadLocal = ThreadLocal<T>()
    threadLocal.set(initial)
    return { threadLocal.get() }
}

/**
 * Linked collections iterate in insertion order.
 */
inline fun <T> newLinkedSet(): MutableSet<T> = LinkedHashSet()

inline fun <T, V> newLinkedMap(): MutableMap<T, V> = LinkedHashMap()
