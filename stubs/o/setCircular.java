package o;

/**
 * Stands in for Firebase Performance's logger (the served firebase-perf 22.0.5 has it as
 * AndroidLogger, with no invoke()): invoke gives its one
 * instance, which the SDK's copies here only fetch; nothing is logged.
 */
public final class setCircular {
    private static final setCircular INSTANCE = new setCircular();

    private setCircular() {
    }

    public static setCircular invoke() {
        return INSTANCE;
    }
}
