/*
 * Holds one static MinValue reference exposed through a static getter.
 */
package common;

public final class MinValueHolder {
    private static MinValue minValue;

    public static final MinValue getMinValue() {
        return minValue;
    }
}
