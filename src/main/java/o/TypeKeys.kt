package o

import kotlin.reflect.KClass

/** The key `ReferenceTypeCache` stores a class's entry under: its Java class. */
object TypeKeys {
    @JvmStatic
    fun cacheKey(key: KClass<*>): Class<*> = key.java
}
