package o;

/**
 * A retry filter of one owner: it tells whether a failure with the given cause is retried
 * ({@code NoRetryFilter} never retries).
 */
public abstract class AbstractFilter {
    protected final FilterOwner owner;

    protected AbstractFilter(FilterOwner owner) {
        this.owner = owner;
    }

    public abstract boolean shouldRetry(Throwable cause);
}
