package common;

/**
 * Called where a native library fails to load; the failure is recorded as a non-fatal error
 * and the caller carries on without the library.
 */
public final class NativeLoadFailure {
    private static int failures;

    private NativeLoadFailure() {
    }

    public static synchronized void handle() {
        failures++;
        ErrorLogger.logMessage("native library failed to load");
    }
}
