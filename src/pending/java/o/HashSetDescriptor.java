package o;

/**
 * Descriptor that reports kotlin.collections.HashSet as its class name; the element descriptor
 * must be non-null.
 */
public final class HashSetDescriptor extends TypeDescriptor {
    public HashSetDescriptor(ElementDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        super(elementDesc, (byte) 0);
    }

    @Override
    public String getClassName() {
        return "kotlin.collections.HashSet";
    }
}
