package o;

/** kotlinx.serialization's {@code Encoder} under the name the tree's copies use. */
public interface ExifInterface$Rational {
    /** encodeString */
    void CampaignStorageManager$storage$2(String value);

    /** encodeEnum */
    void invoke(createByte enumDescriptor, int index);

    /** beginStructure */
    ExifInterface$ExifStreamType Instrument(createByte descriptor);

    void encodeInt(int value);

    void encodeFloat(float value);

    void encodeNull();

    void encodeNotNullMark();
}
