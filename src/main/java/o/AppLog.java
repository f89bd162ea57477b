package o;

/**
 * The payments SDK's debug lines, written to the debug log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        DebugLog.debug(tag, message);
    }
}
