package o

import kotlin.Result
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/**
 * kotlinx.serialization's `ParametrizedSerializerCache` (internal there) under the name and member name
 * `o.ClassValueSerializerCache` implements: [invoke] is its `get`, the serializer of a class with the given type
 * arguments, or the failure its computation threw.
 */
interface SerializerCache<T> {
    fun invoke(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?>
}
