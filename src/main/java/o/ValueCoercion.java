package o;

/**
 * Written for HeadToHeadMatchPickerFlowState (not in the first commit): a flow-state argument read
 * as an int, the given default when it is absent or not a number (a number's int value, or a
 * string's parsed value).
 */
public final class ValueCoercion {
    private ValueCoercion() {
    }

    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
