package common;

/**
 * Receives user-log lines (screen lifecycle steps and the like).
 */
public interface LogSink {
    void log(String message);
}
