/*
 * A singleton KSerializer for Short, described as the primitive kind SHORT under the serial name
 * "kotlin.Short". deserialize and serialize delegate to the static decodeShort and encodeShort.
 * These null-check the decoder or encoder, then call its short primitive.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer
{
    public static final ShortSerializer INSTANCE;
    private static final SerialDescriptor DESCRIPTOR;
    
    /**
     * Private, so INSTANCE is the only object.
     */
    private ShortSerializer() {
    }
    
    @Override
    public Object deserialize(final Decoder valueDecoder) {
        // Returns a boxed Short.
        return decodeShort(valueDecoder);
    }
    
    @Override
    public void serialize(final Encoder valueEncoder, final Object o) {
        // Any Number is accepted and narrowed, so an Integer 70000 is written as 4464 (70000 minus
        // 65536). A non-Number throws ClassCastException.
        encodeShort(valueEncoder, ((Number)o).shortValue());
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return ShortSerializer.DESCRIPTOR;
    }
    
    public static void encodeShort(final Encoder valueEncoder, final short n) {
        NullChecks.checkNotNullParameter(valueEncoder, "encoder");
        valueEncoder.encodeShort(n);
    }
    
    public static Short decodeShort(final Decoder valueDecoder) {
        NullChecks.checkNotNullParameter(valueDecoder, "decoder");
        // The primitive short from the decoder is autoboxed to Short.
        return valueDecoder.decodeShort();
    }
    
    static {
        INSTANCE = new ShortSerializer();
        DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
    }
}
