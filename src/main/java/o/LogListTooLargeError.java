package o;

/** {@link LogListLoadResult.Failure} that signals log-list.zip contains too large log-list.sig file. */
public final class LogListTooLargeError extends LogListResult.Invalid {

    /**
     * Single shared instance. The private constructor prevents others, so callers can compare by
     * identity.
     */
    public static final LogListTooLargeError INSTANCE = new LogListTooLargeError();

    private LogListTooLargeError() {
    }

    @Override
    public String toString() {
        return "log-list.zip contains too large log-list.sig file";
    }
}
