package o;

import java.util.concurrent.TimeUnit;

public interface RetryTimeoutConfig {
    int getRetryCount();

    /**
     * Setters return a RetryTimeoutConfig so calls can be chained.
     */
    RetryTimeoutConfig setRetryEnabled(boolean enabled);

    RetryTimeoutConfig setTimeout(long duration, TimeUnit timeUnit);
}
