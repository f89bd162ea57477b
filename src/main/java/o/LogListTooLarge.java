/*
 * Singleton invalid log-list result whose text reports an oversized JSON file inside the zip.
 */
package o;

public final class LogListTooLarge extends LogListResult.Invalid {
    public static final LogListTooLarge INSTANCE = new LogListTooLarge();

    private LogListTooLarge() {}

    @Override
    public java.lang.String toString() {
        return "log-list.zip contains too large log-list.json file";
    }
}
