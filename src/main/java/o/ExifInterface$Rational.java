package o;

/** kotlinx.serialization's {@code Encoder} under the name the tree's copies use. */
public interface ExifInterface$Rational {
    /** encodeString */
    void CampaignStorageManager$storage$2(String value);

    /** encodeEnum */
    void invoke(createByte enumDescriptor, int index);
}
