package common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The targeting a stories request was made with (segments), cached beside its answer. */
data class ResponsePayload(val segments: String) {
    companion object {
        fun serializer(): KSerializer<ResponsePayload> = object : KSerializer<ResponsePayload> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("common.ResponsePayload", PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, value: ResponsePayload) = encoder.encodeString(value.segments)

            override fun deserialize(decoder: Decoder): ResponsePayload = ResponsePayload(decoder.decodeString())
        }
    }
}
