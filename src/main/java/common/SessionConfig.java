package common;

/**
 * How long a session survives without activity.
 */
public class SessionConfig {
    public static final long DEFAULT_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    private final long timeoutMillis;

    public SessionConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
