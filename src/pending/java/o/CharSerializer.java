package o;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    /**
     * Describes the value as a primitive char named kotlin.Char.
     */
    private static final Descriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveType.CharType.INSTANCE);

    private CharSerializer() {
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decode(decoder);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // obj must be a non-null Character. Anything else throws.
        encode(encoder, ((Character) obj).charValue());
    }

    public static Character decode(ValueDecoder decoder) {
        Checks.requireNonNullParam(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    /**
     * Writes the char through the encoder's own char encoding.
     */
    public static void encode(ValueEncoder encoder, char c) {
        Checks.requireNonNullParam(encoder, "encoder");
        encoder.encodeChar(c);
    }
}
