package o;

import java.util.Objects;

public final class Checks {
    static {
        new ObjectEquality();
    }

    /**
     * Zero and negatives are rejected, and the value comes back unchanged for inline use.
     * checkPositive(0, "n") throws "n > 0 required but it was 0".
     */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    static final class ObjectEquality implements BinaryPredicate<Object, Object> {
        @Override public boolean test(Object a, Object b) {
            return Objects.equals(a, b);
        }
    }
}
