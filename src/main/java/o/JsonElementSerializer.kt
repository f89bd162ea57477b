/*
 * Serializes JsonElement trees as a sealed polymorphic type that covers primitives, null,
 * literals, objects and arrays. Encoding first checks the encoder, then routes each value by its
 * runtime subtype to the matching element serializer. Decoding reads a whole element from a JSON
 * decoder in one step. The file-level suppressions let this code use library-internal helpers such
 * as defer and verify.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.verify

@OptIn(InternalSerializationApi::class)
object JsonElementSerializer : KSerializer<JsonElement> {
    // Element descriptors are resolved lazily to break the cycle between the element serializers
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
            element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            element("JsonNull", defer { JsonNullSerializer.descriptor })
            element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            element("JsonObject", defer { JsonObjectSerializer.descriptor })
            element("JsonArray", defer { JsonArraySerializer.descriptor })
        }

    override fun serialize(encoder: Encoder, value: JsonElement) {
        // Fails for encoders that are not JSON encoders, before anything is written.
        verify(encoder)
        // JsonNull and literal values are JsonPrimitive subtypes, so they take the first branch;
        // the three branches cover every JsonElement.
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }

    override fun deserialize(decoder: Decoder): JsonElement {
        // Throws when the decoder is not a JSON decoder, so this serializer works only with the
        // Json format.
        val input = decoder.asJsonDecoder()
        return input.decodeJsonElement()
    }
}
