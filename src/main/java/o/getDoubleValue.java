package o;

/** kotlinx.serialization's {@code Decoder} under the name the tree's copies use. */
public interface getDoubleValue {
    /** decodeString */
    String BuildConfig();

    /** decodeEnum */
    int invoke(createByte enumDescriptor);

    /** beginStructure */
    getIntValue CampaignStorageManager$storage$2(createByte descriptor);

    int decodeInt();

    float decodeFloat();

    /** false when the next value is null */
    boolean decodeNotNullMark();

    /** reads the null value, answering null */
    Object decodeNull();
}
