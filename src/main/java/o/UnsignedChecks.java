/*
 * Inclusive range tests on a long: 0 to 65535, and 0 to 4294967295; negatives fail both.
 */
package o;

/**
 * Checks for unsigned values.
 */
public final class UnsignedChecks {

    public static boolean isUnsignedShort(long value) {
        return (value >= 0L) && (value <= 0xFFFF);
    }

    public static boolean isUnsignedInt(long value) {
        return (value >= 0L) && (value <= 0xFFFFFFFFL);
    }

}
