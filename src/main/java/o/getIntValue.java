package o;

/** kotlinx.serialization's {@code CompositeDecoder} under the name the tree's copies use. */
public interface getIntValue {
    /** decodeSequentially */
    boolean getInfo();

    /** decodeElementIndex: the next element's index, or -1 when the structure ends */
    int values(createByte descriptor);

    /** decodeNullableSerializableElement */
    Object Instrument(createByte descriptor, int index, readInt<?> serializer, Object previousValue);

    /** endStructure */
    void Instrument(createByte descriptor);
}
