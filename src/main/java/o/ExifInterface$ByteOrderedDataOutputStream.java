package o;

/** kotlinx.serialization's {@code nullable} serializer wrapper under the name the tree's copies use. */
public final class ExifInterface$ByteOrderedDataOutputStream {
    private ExifInterface$ByteOrderedDataOutputStream() {
    }

    /** The serializer that also writes and reads null. */
    public static <T> readInt<T> Instrument(final readInt<T> serializer) {
        return new readInt<T>() {
            @Override
            public Object deserialize(getDoubleValue decoder) {
                return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : decoder.decodeNull();
            }

            @Override
            public createByte getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public void serialize(ExifInterface$Rational encoder, Object value) {
                if (value == null) {
                    encoder.encodeNull();
                } else {
                    encoder.encodeNotNullMark();
                    serializer.serialize(encoder, value);
                }
            }
        };
    }
}
