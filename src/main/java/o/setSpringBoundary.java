/*
 * Logging contract with an isLoggable check by integer level and one method per severity from
 * verbose to wtf. Throwable overloads exist only for debug, info, error and wtf.
 */
package o;

public interface setSpringBoundary {
    boolean isLoggable(int level);

    void logVerbose(String tag, String message);

    void logDebug(String tag, String message);

    void logInfo(String tag, String message);

    void logWarn(String tag, String message);

    void logError(String tag, String message);

    void logWtf(String tag, String message);

    void logDebug(String tag, String message, Throwable throwable);

    void logInfo(String tag, String message, Throwable throwable);

    void logError(String tag, String message, Throwable throwable);

    void logWtf(String tag, String message, Throwable throwable);
}
