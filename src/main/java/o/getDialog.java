package o;

/**
 * The growable primitive-array builders' base (kotlinx.serialization's
 * {@code PrimitiveArrayBuilder}, under the names its copies use): {@code invoke} is the number of
 * elements added, {@code valueOf} builds the trimmed array.
 */
public abstract class getDialog<T> {
    public abstract Object valueOf();

    public abstract int invoke();

    public abstract void ensureCapacity(int requiredCapacity);

    /** ensureCapacity with its default argument: bit 1 of {@code mask} asks for room for one more element. */
    public static void ensureCapacityDefault(getDialog<?> builder, int requiredCapacity, int mask, Object unused) {
        if ((mask & 1) != 0) {
            requiredCapacity = builder.invoke() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
