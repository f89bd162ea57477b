package util;

/**
 * Power-of-two sizing for hash tables.
 */
public final class PowerOfTwo {
    private PowerOfTwo() {
    }

    /** The smallest exponent e with 2^e >= capacity (0 for a capacity of 1 or less). */
    public static int exponentFor(int capacity) {
        return capacity <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(capacity - 1);
    }
}
