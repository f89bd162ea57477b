package o;

/** kotlinx.serialization's {@code FloatSerializer} under the name the tree's copies use. */
public final class isPostponed implements readInt<Float> {
    public static final isPostponed invoke = new isPostponed();
    private static final createByte DESCRIPTOR = new dismissAllowingStateLoss("kotlin.Float", 0);

    private isPostponed() {
    }

    @Override
    public Object deserialize(getDoubleValue decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public createByte getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ExifInterface$Rational encoder, Object value) {
        encoder.encodeFloat((Float) value);
    }
}
