package o;

import java.util.concurrent.TimeUnit;

public interface RequestConfig {
    int getRetryCount();

    /**
     * Setters return a RequestConfig so calls can be chained.
     */
    RequestConfig setRetryEnabled(boolean enabled);

    RequestConfig setTimeout(long duration, TimeUnit timeUnit);
}
