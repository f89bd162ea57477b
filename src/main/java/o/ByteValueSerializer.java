/*
 * A kotlinx.serialization serializer for single bytes. The one shared instance reports a primitive
 * BYTE descriptor named kotlin.Byte. Its instance methods delegate to static helpers that
 * null-check the encoder or decoder and then call it directly.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteValueSerializer implements KSerializer {
    public static final ByteValueSerializer INSTANCE = new ByteValueSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

    private ByteValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decodeByte(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with byteValue, so an Integer 300 is written as 44; a
        // value that is not a Number throws ClassCastException.
        encodeByte(encoder, ((Number) obj).byteValue());
    }

    public static void encodeByte(Encoder encoder, byte b) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(b);
    }

    public static Byte decodeByte(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        // Boxes the decoded primitive so deserialize can return it as Object.
        return Byte.valueOf(decoder.decodeByte());
    }
}
