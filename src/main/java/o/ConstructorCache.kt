package o

/**
 * Finds, per exception class, how to make a copy of an exception of that class with the original
 * as its cause (kotlinx.coroutines' exception-constructor cache; `ClassValueConstructorCache` keeps
 * them in a ClassValue).
 */
internal abstract class ConstructorCache {
    abstract fun get(c: Class<out Throwable>): (Throwable) -> Throwable
}

/**
 * Builds the copier for [clz] from its public constructors, preferring (message, cause), then
 * (cause), then (message) and () with the cause set afterwards. A copy that can't be made, or
 * whose message differs from the original's, gives the original back.
 */
internal fun createConstructor(clz: Class<out Throwable>): (Throwable) -> Throwable {
    val constructors = clz.constructors.sortedByDescending { it.parameterTypes.size }
    for (ctor in constructors) {
        val p = ctor.parameterTypes
        val make: ((Throwable) -> Throwable)? = when {
            p.size == 2 && p[0] == String::class.java && p[1] == Throwable::class.java ->
                { e -> ctor.newInstance(e.message, e) as Throwable }
            p.size == 1 && p[0] == Throwable::class.java ->
                { e -> ctor.newInstance(e) as Throwable }
            p.size == 1 && p[0] == String::class.java ->
                { e -> (ctor.newInstance(e.message) as Throwable).also { it.initCause(e) } }
            p.isEmpty() ->
                { e -> (ctor.newInstance() as Throwable).also { it.initCause(e) } }
            else -> null
        }
        if (make != null) {
            return { e ->
                try {
                    val copy = make(e)
                    if (copy.message != e.message) e else copy
                } catch (t: Throwable) {
                    e
                }
            }
        }
    }
    return { e -> e }
}
