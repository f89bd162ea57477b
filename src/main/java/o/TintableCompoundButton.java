/*
 * Static helpers for null checks, equality, positivity checks and three-way comparison of
 * primitives. Equality wraps objectsEqual as an RxJava BiPredicate.
 */
package o;

public final class TintableCompoundButton {
    /**
     * Returns obj unchanged so the check can be used inline in an expression; str becomes the
     * exception message.
     */
    public static <T> T requireNonNull(T obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
        return obj;
    }

    static final class Equality implements io.reactivex.functions.BiPredicate<Object, Object> {
        Equality() {
        }

        @Override
        public boolean test(Object obj, Object obj2) {
            return TintableCompoundButton.objectsEqual(obj, obj2);
        }
    }

    /**
     * Two nulls are equal. A null first argument against a non-null second returns false without
     * calling equals, while a non-null first argument defers to its own equals.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Zero counts as invalid: checkPositive(0, "n") throws with the message "n > 0 required but it
     * was 0".
     */
    public static int checkPositive(int i, String str) {
        if (i > 0) {
            return i;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" > 0 required but it was ");
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static long checkPositiveLong(long j, String str) {
        if (j > 0) {
            return j;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" > 0 required but it was ");
        sb.append(j);
        throw new IllegalArgumentException(sb.toString());
    }

    static {
        new Equality();
    }

    /**
     * Compares directly instead of subtracting, so extreme values cannot overflow;
     * compareLong(Long.MIN_VALUE, 1) gives -1.
     */
    public static int compareLong(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j > j2 ? 1 : 0;
    }

    public static int compareInt(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }
}
