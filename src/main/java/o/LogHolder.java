package o;

/**
 * Holds the logger provider in use, the one LoggerProvider.getInstance() gives.
 */
public final class LogHolder {
    private LogHolder() {
    }

    public static LoggerProvider getInstance() {
        return LoggerProvider.getInstance();
    }
}
