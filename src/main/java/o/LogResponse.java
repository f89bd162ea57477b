package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();
}
