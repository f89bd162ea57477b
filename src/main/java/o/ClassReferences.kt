package o

import kotlin.reflect.KClass

/** Kotlin's `KClass.java` under the name `o.ClassValueSerializerCache` calls. */
object ClassReferences {
    fun <T : Any> javaClassOf(key: KClass<T>): Class<T> = key.java
}
