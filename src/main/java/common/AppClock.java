package common;

/**
 * The app's clock: the device time corrected by the offset from the last server sync, and the
 * user's 12/24-hour setting.
 */
public final class AppClock {
    private static volatile long offsetMillis;

    private AppClock() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public static void setOffset(long offset) {
        offsetMillis = offset;
    }

    public static long getOffset() {
        return offsetMillis;
    }

    public static void setUse24HourFormat(boolean value) {
    }
}
