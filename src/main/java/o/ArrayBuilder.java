package o;

/**
 * kotlinx.serialization's primitive array builder under the name its subclasses extend: a growable
 * buffer of one primitive type. Subclasses override one of {@code getSize()}/{@code getPosition()}
 * (the count filled so far), {@code ensureCapacity} and {@code build}.
 */
public abstract class ArrayBuilder<A> {
    public abstract Object build();

    public int getPosition() {
        return getSize();
    }

    public int getSize() {
        return getPosition();
    }

    public abstract void ensureCapacity(int requiredCapacity);

    /** The Kotlin default call: without a capacity, room for one more element. */
    public static void ensureCapacity$default(ArrayBuilder builder, int requiredCapacity, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((mask & 1) != 0) {
            requiredCapacity = builder.getPosition() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
