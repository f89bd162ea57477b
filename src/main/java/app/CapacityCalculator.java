/*
 * Turns a requested size into a capacity: 19 for zero or negative input, unchanged from 1 to 4,
 * and padded above that, so 8 gives 9 and 10 gives 12.
 */
package app;

public final class CapacityCalculator {
    public static final int capacityFor(int i) {
        int capacity = i <= 0 ? 19 : i > 4 ? i + (i % 4 == 0 ? (i / 4) - 1 : i / 4) : i;
        return capacity;
    }
}
