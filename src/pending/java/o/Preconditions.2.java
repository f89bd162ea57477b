package o;

import android.text.TextUtils;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Argument checks throw IllegalArgumentException and state checks IllegalStateException. The
 * message forms pass the message through String.valueOf, so a null message becomes "null".
 */
public final class Preconditions {
    @Pure
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Valid range is start inclusive to limit exclusive. (5, 0, 5) throws, and (4, 0, 5) returns
     * 4.
     */
    @Pure
    public static int checkElementIndex(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    @Pure
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    @Pure
    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * A null reference here is a state error, so it throws IllegalStateException rather than
     * NullPointerException.
     */
    @Pure
    public static <T> T checkStateNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new IllegalStateException();
    }

    @Pure
    public static <T> T checkStateNotNull(T reference, Object message) {
        if (reference != null) {
            return reference;
        }
        throw new IllegalStateException(String.valueOf(message));
    }

    @Pure
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    @Pure
    public static String checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        throw new IllegalArgumentException();
    }

    @Pure
    public static <T> T identity(T reference) {
        return reference;
    }
}
