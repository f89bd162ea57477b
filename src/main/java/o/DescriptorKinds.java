package o;

/** kotlinx.serialization's primitive kinds under the names the stories layer models use. */
public final class DescriptorKinds {
    private DescriptorKinds() {
    }

    /** A value written as one string (kotlinx.serialization's {@code PrimitiveKind.STRING}). */
    public static final class ValueKind extends TypeKind {
        public static final ValueKind INSTANCE = new ValueKind();

        private ValueKind() {
            super((byte) 0);
        }
    }
}
