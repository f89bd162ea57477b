/*
 * Logging target with plain lines, prioritized reports, a reset and an on/off switch.
 */
package o;

public interface LogSink {
    void log(String tag, String message);
    void report(int priority, String tag, String message);
    void reset();
    void setEnabled(Boolean enabled);
}
