package o;

public final class PowerOfTwo {
    // Smallest n with 2^n >= i, for positive i.
    public static int ceilLog2(int i) {
        // For 5: 4 has 29 leading zeros, giving 3, and 8 >= 5. For 1 the result is 0.
        return 32 - Integer.numberOfLeadingZeros(i - 1);
    }
}
