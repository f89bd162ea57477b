package o

import kotlin.reflect.KType
import kotlinx.serialization.internal.KTypeWrapperAccess

/**
 * kotlinx.serialization's `KTypeWrapper` (a type argument as a key of the parametrized serializer cache) under the
 * name `o.ClassValueSerializerCache` builds: equality and hash are the served wrapper's (through the bridge
 * `KTypeWrapperAccess`, as the served class is package-private).
 */
class WrappedType(type: KType) {
    private val wrapper: KType = KTypeWrapperAccess.wrap(type)

    override fun equals(other: Any?): Boolean = other is WrappedType && wrapper == other.wrapper

    override fun hashCode(): Int = wrapper.hashCode()

    override fun toString(): String = wrapper.toString()
}
