package o;

/** kotlinx.serialization's {@code KSerializer} under the name the stories layer models use: reads a value from a {@link ValueDecoder}. */
public interface TypeSerializer<T> {
    T deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, T value);

    TypeDescriptor getDescriptor();
}
