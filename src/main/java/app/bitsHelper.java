package app;

/**
 * Takes the upper bitCount bits of a random int (Kotlin's takeUpperBits).
 */
public final class bitsHelper {
    private bitsHelper() {
    }

    public static int invoke(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
