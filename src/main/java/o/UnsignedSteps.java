/*
 * Finds the last value of an unsigned int progression. alignUnsigned moves the end toward the
 * start until it lies a whole number of steps away, and modularOffset supplies that distance as
 * the gap between unsigned remainders.
 */
package o;

public final class UnsignedSteps {
    /**
     * Compute (first - second) % abs(step) using unsigned arithmetic (the result is always in the
     * range [0, step * sign(step))
     */
    private static int modularOffset(int first,
                                     int second,
                                     int step) {
        int firstRemainder = Integer.remainderUnsigned(first, step);
        int secondRemainder = Integer.remainderUnsigned(second, step);
        // When the first remainder is smaller, adding step wraps the difference back into range.
        // For example, remainders 1 and 2 with step 3 give 1 - 2 + 3 = 2.
        return $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(Integer.compareUnsigned(firstRemainder, secondRemainder) < 0 ?
                $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(firstRemainder - secondRemainder) + step : firstRemainder - secondRemainder);
    }

    /**
     * Last value reached when stepping from {@code value} towards {@code currentValue}, compared unsigned.
     */
    public static final int alignUnsigned(int value, int currentValue, int stepIndex) {

        int update = currentValue;
        // For example, value 2, currentValue 10, step 3 gives an offset of 2 and a result of 8,
        // the last term of 2, 5, 8.
        if (stepIndex > 0) {
            // When the start is not below the end, the end comes back unchanged; the same holds
            // mirrored for negative steps.
            if (Integer.compareUnsigned(value, currentValue) < 0) {
                update = $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(update
                        - modularOffset(currentValue, value, $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(stepIndex)));
            }
        } else if (stepIndex < 0) {
            if (Integer.compareUnsigned(value, currentValue) > 0) {
                // For example, value 10, currentValue 2, step -3 gives an offset of 2 and a result
                // of 4, the last term of 10, 7, 4.
                update = $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(update
                        + modularOffset(value, currentValue, $r8$lambda$8Wznu16cXNwrVgqqXBFz33bi_5s.$values(-stepIndex)));
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return update;
    }

}
