package o

import kotlin.reflect.KClass

/** A per-class store of handlers (kotlinx.serialization's `SerializerCache` shape); `ReferenceTypeCache` is one. */
interface TypeCache<T> {
    fun get(key: KClass<Any>): TypeHandler<T>
}
