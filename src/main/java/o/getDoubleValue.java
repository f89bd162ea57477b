package o;

/** kotlinx.serialization's {@code Decoder} under the name the tree's copies use. */
public interface getDoubleValue {
    /** decodeString */
    String BuildConfig();

    /** decodeEnum */
    int invoke(createByte enumDescriptor);
}
