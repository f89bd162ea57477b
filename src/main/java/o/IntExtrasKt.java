package o;

/**
 * Reads an int out of a flow state's extra: the value when it is an Integer, else the default (a missing
 * or non-int extra).
 */
public final class IntExtrasKt {
    private IntExtrasKt() {
    }

    public static int getIntOrDefault(Object value, int defaultValue) {
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
