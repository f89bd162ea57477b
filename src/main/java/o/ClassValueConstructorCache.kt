/*
 * Caches, per exception class, the Throwable-to-Throwable function built by createConstructor,
 * using a ClassValue so each class keeps one computed value for later lookups.
 */
package o

internal object ClassValueConstructorCache : ConstructorCache() {

    private val cache = object : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(c: Class<*>?): (Throwable) -> Throwable {
            @Suppress("UNCHECKED_CAST")
            return createConstructor(c as Class<out Throwable>)
        }
    }

    override fun get(c: Class<out Throwable>): (Throwable) -> Throwable {
        return cache[c]
    }
}
