package o;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * The growable primitive-array builders' base (kotlinx.serialization's
 * {@code PrimitiveArrayBuilder}, under the names its copies use): {@code invoke} is the number of
 * elements added, {@code valueOf} builds the trimmed array. It is the served PrimitiveArrayBuilder, whose
 * members (by their JVM names) hand to these, so the served primitive array serializers can fill its builders
 * (o.IntArraySerializer's {@code o.IntArrayBuilder}).
 */
public abstract class getDialog<T> extends PrimitiveArrayBuilder<T> {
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

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return invoke();
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        ensureCapacity(requiredCapacity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T build$kotlinx_serialization_core() {
        return (T) valueOf();
    }
}
