package o;

/**
 * A stateless singleton that maps a Byte to and from a single encoder or decoder call.
 */
public final class ByteValueSerializer implements ValueSerializer {
    public static final ByteValueSerializer INSTANCE = new ByteValueSerializer();
    private static final TypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Byte", ValueKind.ByteKind.INSTANCE);

    private ByteValueSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decodeByte(decoder);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // Accepts any Number and keeps only the low 8 bits, e.g. 300 becomes 44. A null obj
        // throws.
        encodeByte(encoder, ((Number) obj).byteValue());
    }

    public static void encodeByte(ValueEncoder encoder, byte b) {
        Validate.notNull(encoder, "encoder");
        encoder.encodeByte(b);
    }

    public static Byte decodeByte(ValueDecoder decoder) {
        Validate.notNull(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }
}
