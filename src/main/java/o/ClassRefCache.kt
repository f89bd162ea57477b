package o

import java.lang.ref.SoftReference

/**
 * One soft reference per class (kotlinx.serialization's `ClassValueReferences`): [get] hands back the class's
 * [Ref], empty until filled through [Ref.getOrSet]; the garbage collector may clear it again under memory pressure.
 */
class ClassRefCache<T> : ClassValue<ClassRefCache.Ref<T>>() {
    override fun computeValue(type: Class<*>): Ref<T> = Ref()

    class Ref<T> {
        @Volatile
        @JvmField
        var reference: SoftReference<T> = SoftReference(null)

        /** The held value; when it is empty, [factory]'s value is stored and returned (one thread at a time). */
        @Synchronized
        fun getOrSet(factory: () -> T): T {
            reference.get()?.let { return it }
            val value = factory()
            reference = SoftReference(value)
            return value
        }
    }
}
