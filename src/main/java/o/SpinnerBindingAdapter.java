/*
 * Computes the last element of an int or long arithmetic progression. progressionLast calls
 * differenceModulo, which reduces each operand with floorMod before subtracting so that negative
 * inputs still give a remainder in 0 to step-1.
 */
package o;

public final class SpinnerBindingAdapter {

    /**
     * Moves a negative remainder into 0 to y-1 for positive y, e.g. floorMod(-3, 5) is 2.
     */
    private static final int floorMod(int x, int y) {
        int r = x % y;
        return r >= 0 ? r : r + y;
    }

    private static final long floorMod(long x, long y) {
        long r = x % y;
        return r >= 0 ? r : r + y;
    }

    /**
     * Both operands are reduced into 0 to c-1 first, so their difference lies strictly between -c
     * and c and cannot overflow.
     */
    private static final int differenceModulo(int a, int b, int c) {
        return floorMod(floorMod(a, c) - floorMod(b, c), c);
    }

    private static final long differenceModulo(long a, long b, long c) {
        return floorMod(floorMod(a, c) - floorMod(b, c), c);
    }

    // Last value reached when stepping from start towards end by step.
    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            // Example: start 1, end 9, step 3 gives floorMod(0 - 1, 3) = 2, so 9 - 2 = 7, matching
            // 1, 4, 7; when start is at or past end, end is returned unchanged.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            // Mirror of the positive case with the roles of start and end swapped and the step
            // negated.
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final long progressionLast(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
