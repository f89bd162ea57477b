/*
 * Serializes a single Character through kotlinx.serialization. One shared instance exposes a
 * primitive CHAR descriptor, and its instance methods forward to static decode and encode helpers
 * that pass the char to the Decoder or Encoder.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    /**
     * Serial name kotlin.Char with CHAR kind, so formats treat the value as a primitive char.
     */
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    private CharSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast and unboxing mean a non-Character argument throws ClassCastException and a null
        // throws NullPointerException.
        encode(encoder, ((Character) obj).charValue());
    }

    public static Character decode(Decoder decoder) {
        Checks.requireNonNullParam(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    public static void encode(Encoder encoder, char c) {
        Checks.requireNonNullParam(encoder, "encoder");
        encoder.encodeChar(c);
    }
}
