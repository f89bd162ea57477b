package o;

/**
 * Logs a non-fatal error through the app's error logger.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        common.ErrorLogger.logException(throwable);
    }
}
