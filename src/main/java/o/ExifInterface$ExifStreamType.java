package o;

/** kotlinx.serialization's {@code CompositeEncoder} under the name the tree's copies use. */
public interface ExifInterface$ExifStreamType {
    /** shouldEncodeElementDefault */
    boolean CampaignStorageManager$storage$2(createByte descriptor);

    /** encodeNullableSerializableElement */
    void Instrument(createByte descriptor, int index, readInt<?> serializer, Object value);

    /** endStructure */
    void valueOf(createByte descriptor);
}
