package o;

/**
 * Supplies the Logger that callers write log entries through.
 */
public interface LoggerProvider {
    Logger getLogger();

    /** The provider in use: writes to android.util.Log. */
    static LoggerProvider getInstance() {
        return () -> android.util.Log::println;
    }
}
