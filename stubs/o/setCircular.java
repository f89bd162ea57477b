package o;

/**
 * Stands in for Firebase Performance's logger (the SDK is not served): invoke gives its one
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
