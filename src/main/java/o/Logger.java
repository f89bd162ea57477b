package o;

/**
 * Writes a log entry with an Android priority and a tag.
 */
public interface Logger {
    void log(int priority, String tag, String message);
}
