package o;

/**
 * Singleton serializer for short values. Use INSTANCE, since the constructor is private.
 */
public final class ShortSerializer implements ValueSerializer
{
    public static final ShortSerializer INSTANCE;
    private static final ValueDescriptor DESCRIPTOR;
    
    private ShortSerializer() {
    }
    
    @Override
    public Object deserialize(final ValueDecoder valueDecoder) {
        return decodeShort(valueDecoder);
    }
    
    @Override
    public void serialize(final ValueEncoder valueEncoder, final Object o) {
        // Any Number is accepted and narrowed to short, so out-of-range values wrap. For example,
        // 70000 becomes 4464.
        encodeShort(valueEncoder, ((Number)o).shortValue());
    }
    
    @Override
    public ValueDescriptor getDescriptor() {
        return ShortSerializer.DESCRIPTOR;
    }
    
    public static void encodeShort(final ValueEncoder valueEncoder, final short n) {
        NullChecks.checkNotNullParameter(valueEncoder, "encoder");
        valueEncoder.encodeShort(n);
    }
    
    public static Short decodeShort(final ValueDecoder valueDecoder) {
        NullChecks.checkNotNullParameter(valueDecoder, "decoder");
        return valueDecoder.decodeShort();
    }
    
    static {
        INSTANCE = new ShortSerializer();
        DESCRIPTOR = new PrimitiveValueDescriptor("kotlin.Short", ValueKind.ShortKind.INSTANCE);
    }
}
