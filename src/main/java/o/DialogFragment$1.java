package o;

/** kotlinx.serialization's {@code StringSerializer} under the name the tree's copies use. */
public final class DialogFragment$1 implements readInt<String> {
    public static final DialogFragment$1 invoke = new DialogFragment$1();
    private static final createByte DESCRIPTOR = new dismissAllowingStateLoss("kotlin.String", 0);

    private DialogFragment$1() {
    }

    @Override
    public Object deserialize(getDoubleValue decoder) {
        return decoder.BuildConfig();
    }

    @Override
    public createByte getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ExifInterface$Rational encoder, Object value) {
        encoder.CampaignStorageManager$storage$2((String) value);
    }
}
