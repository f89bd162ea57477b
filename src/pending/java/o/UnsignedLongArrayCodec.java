/*
 * Singleton codec for UnsignedLongArray that works on the array's backing long[] storage. Decoding
 * reads each element as an inline long, wraps it with UnsignedLong.of and appends it to an
 * UnsignedLongArrayBuilder seeded from existing storage. Encoding writes the first size elements
 * as inline longs at their own indices, and empty wraps a zero-length array.
 */
package o;

public final class UnsignedLongArrayCodec extends PrimitiveArrayCodec {
    public static final UnsignedLongArrayCodec INSTANCE = new UnsignedLongArrayCodec();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private UnsignedLongArrayCodec() {
        super(BuiltinSerializers.serializerFor(UnsignedLong.COMPANION));
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf(((UnsignedLongArray) obj).getStorage());
    }

    protected static int sizeOf(long[] content) {
        return UnsignedLongArray.size(content);
    }

    @Override
    public Object newBuilder(Object obj) {
        return newBuilder(((UnsignedLongArray) obj).getStorage());
    }

    protected static UnsignedLongArrayBuilder newBuilder(long[] content) {
        return new UnsignedLongArrayBuilder(content, (byte) 0);
    }

    @Override
    public Object empty() {
        return UnsignedLongArray.wrap(emptyArray());
    }

    protected static long[] emptyArray() {
        return UnsignedLongArray.create(0);
    }

    @Override
    public void readElement(CompositeReader decoder, int index, Object obj, boolean readAll) {
        decodeElement(decoder, index, (UnsignedLongArrayBuilder) obj);
    }

    protected void decodeElement(CompositeReader decoder, int index, UnsignedLongArrayBuilder builder) {
        builder.append(UnsignedLong.of(decoder.readInlineElement(getDescriptor(), index).readLong()));
    }

    @Override
    public void writeContent(CompositeWriter encoder, Object obj, int size) {
        encodeElements(encoder, ((UnsignedLongArray) obj).getStorage(), size);
    }

    protected void encodeElements(CompositeWriter encoder, long[] content, int size) {
        // The caller's size decides how many elements are written, and each index i is also the
        // element index used with the descriptor.
        for (int i = 0; i < size; i++) {
            encoder.writeInlineElement(getDescriptor(), i).writeLong(UnsignedLongArray.get(content, i));
        }
    }
}
