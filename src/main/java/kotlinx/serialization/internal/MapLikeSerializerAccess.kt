@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer

/**
 * Opens kotlinx.serialization's sealed MapLikeSerializer (the served base of its map serializers) to o.MapLikeCodec:
 * its only public constructor is the synthetic DefaultConstructorMarker one, which javac won't call, so this class
 * gives it a plain one. Nothing of its own.
 */
abstract class MapLikeSerializerAccess<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
    keySerializer: KSerializer<Key>,
    valueSerializer: KSerializer<Value>
) : MapLikeSerializer<Key, Value, Collection, Builder>(keySerializer, valueSerializer)
