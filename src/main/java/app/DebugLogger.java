package app;

/**
 * Takes debug messages.
 */
public interface DebugLogger {
    void log(String message);
}
