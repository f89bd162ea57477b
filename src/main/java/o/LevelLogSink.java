package o;

/**
 * Logging target with message-only and message-with-argument forms.
 */
public interface LevelLogSink {
    void debug(String message);

    void debug(String message, Object arg);

    void info(String message);

    void info(String message, Object arg);

    void warn(String message, Object arg1, Object arg2);

    void error(String message, Throwable throwable);

    void error(String message, Object arg1, Object arg2);
}
