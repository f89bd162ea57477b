package o;

/**
 * kotlinx.serialization's {@code KSerializer} under the name the tree's copies use: reads a value from a
 * {@link getDoubleValue} decoder and writes it to an {@link ExifInterface$Rational} encoder.
 */
public interface readInt<T> {
    Object deserialize(getDoubleValue decoder);

    createByte getDescriptor();

    void serialize(ExifInterface$Rational encoder, Object value);
}
