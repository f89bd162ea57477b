package o;

/** kotlinx.serialization's {@code IntSerializer} under the name the tree's copies use. */
public final class applyContainerChanges implements readInt<Integer> {
    public static final applyContainerChanges CampaignStorageManager$storage$2 = new applyContainerChanges();
    private static final createByte DESCRIPTOR = new dismissAllowingStateLoss("kotlin.Int", 0);

    private applyContainerChanges() {
    }

    @Override
    public Object deserialize(getDoubleValue decoder) {
        return decoder.decodeInt();
    }

    @Override
    public createByte getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ExifInterface$Rational encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }
}
